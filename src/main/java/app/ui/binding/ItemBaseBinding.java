/*
 * Abstract binding base for a row backed by a DisplayNameView; an implementation such as
 * ItemRowBinding stores the view model in setViewModel and rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.DisplayNameView;

public abstract class ItemBaseBinding extends ViewDataBinding
{
	// variables
	public DisplayNameView viewModel;

	public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount)
	{
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(DisplayNameView viewModel);

}
