/*
 * Abstract data-binding base for a dialog's button panel that keeps only the positive and negative
 * buttons as public fields; a concrete binding such as FingerprintBinding maps the inflated views
 * and passes them in, and ViewDataBinding receives the component, root and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding
{
	public final Button positiveButton;
	public final Button negativeButton;

	public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount
			, LinearLayout buttonPanel
			, Button negativeButton
			, RelativeLayout fingerprintContainer
			, TextView fingerprintDescription
			, ImageView fingerprintIcon
			, TextView fingerprintStatus
			, Space spacer
			, Button positiveButton)
	{
		super(bindingComponent, root, localFieldCount);
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
	}
}
