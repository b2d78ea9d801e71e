/*
 * Binds the search screen layout: mapBindings fills five slots, the private constructor casts slot
 * 0 to the root LinearLayout and hands slots 1 to 4 to the base, and the root is tagged with this
 * binding. No expressions are bound, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.honeywell.operate.R;

import app.search.SearchPresenter;

public class SearchBinding extends SearchBaseBinding
{
	public long dirtyFlags = -1;

	public final LinearLayout rootLayout;

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static
	{
		VIEW_ID_MAP.put(R.id.toolbar, 1);
		VIEW_ID_MAP.put(R.id.rootView, 2);
		VIEW_ID_MAP.put(R.id.searchList, 3);
		VIEW_ID_MAP.put(R.id.textNoSearchResults, 4);
	}

	public SearchBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
	}

	private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slot order follows VIEW_ID_MAP: 2 rootView, 3 searchList, 4 textNoSearchResults, 1
		// toolbar.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ListView) bindings[3],
				(TextView) bindings[4], (Toolbar) bindings[1]);
		rootLayout = (LinearLayout) bindings[0];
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
	public void setViewModel(SearchPresenter viewModel)
	{
		// Only stores the presenter; it sets no dirty bit and requests no rebind.
		this.viewModel = viewModel;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Sets the single dirty bit so hasPendingBindings reports true until executeBindings
			// runs.
			dirtyFlags = 0x2L;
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
