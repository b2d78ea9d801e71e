/*
 * Abstract binding base for the search screen with a SearchPresenter view model; only the binding
 * component, root and field count reach ViewDataBinding, and the four layout views passed in are
 * not stored as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.search.SearchPresenter;

public abstract class SearchBaseBinding extends ViewDataBinding
{
	// variables
	public SearchPresenter viewModel;

	public SearchBaseBinding(Object bindingComponent, View root, int localFieldCount
		, RelativeLayout rootView
		, ListView searchList
		, TextView textNoSearchResults
		, Toolbar toolbar)
	{
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(SearchPresenter viewModel);

}
