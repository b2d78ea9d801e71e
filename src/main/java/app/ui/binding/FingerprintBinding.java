/*
 * Binds the fingerprint dialog layout: the public constructor has mapBindings fill a nine-slot
 * view array, and the private one casts the slots into the button-panel base and the root layout,
 * tags the root with this binding and marks it dirty. No variables or observables are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.honeywell.operate.R;

/**
 * Fingerprint prompt view
 */
public class FingerprintBinding extends DialogButtonsBinding
{
	public long dirtyFlags = -1;

	public final CoordinatorLayout rootLayout;

	/**
	 * Maps each layout id to its slot in the bindings array, so mapBindings can place views by id;
	 * slot 0 is not in the map and is cast to the root CoordinatorLayout.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static
	{
		VIEW_ID_MAP.put(R.id.fingerprint_container, 1);
		VIEW_ID_MAP.put(R.id.fingerprint_description, 2);
		VIEW_ID_MAP.put(R.id.fingerprint_icon, 3);
		VIEW_ID_MAP.put(R.id.fingerprint_status, 4);
		VIEW_ID_MAP.put(R.id.buttonPanel, 5);
		VIEW_ID_MAP.put(R.id.spacer, 6);
		VIEW_ID_MAP.put(R.id.cancel_button, 7);
		VIEW_ID_MAP.put(R.id.use_password_button, 8);
	}

	public FingerprintBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
	}

	private FingerprintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slot 7 (cancel_button) becomes the negative button and slot 8 (use_password_button) the
		// positive one.
		super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Button) bindings[7],
				(RelativeLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
				(TextView) bindings[4], (Space) bindings[6], (Button) bindings[8]);
		rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings()
	{
		synchronized (this)
		{
			this.dirtyFlags = 0;
		}
	}
}
