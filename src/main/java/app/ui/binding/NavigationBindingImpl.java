/*
 * Binds a DetailView to a navigation list by attaching a click listener that calls the view's bind
 * method. setNavigationData sets bit 1 and invalidateAll sets bit 2 in dirtyFlags. executeBindings
 * clears both under the lock and, when either is set, attaches the cached listener pointed at the
 * current data, or null when there is none. Nothing is observed, so onFieldChange always returns
 * false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.detail.DetailView;
import com.honeywell.operate.R;
import com.honeywell.operate.modules.detail.NavigationListView;

public class NavigationBindingImpl extends NavigationBinding  {
    public static final SparseIntArray SPARSE_IDS;
    /**
     * One listener instance is kept and re-pointed on each rebind instead of a new one being
     * created each time.
     */
    public NavigationItemClickListener listenerCache;
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.triangle, 1);
        SPARSE_IDS.put(R.id.navigationList, 2);
    }


    public NavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, SPARSE_IDS));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; slot 0 supplies the list view kept in navigationList.
        super(bindingComponent, root, 0, (ListView)bindings[2], (NavigationListView) bindings[0], (RelativeLayout) bindings[1]);
        this.navigationList.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetailView navView = this.navigationData;
        long dataDirty = dirty & 3L;
        View.OnClickListener listener = null;
        NavigationItemClickListener itemclick = null;
        // With null data the listener stays null, so the list's click handler is removed; for
        // example, setNavigationData(null) sets bit 1 and the next pass calls
        // setOnClickListener(null).
        if (dataDirty != 0L && navView != null) {
            itemclick = this.listenerCache;
            if (this.listenerCache == null) {
                NavigationItemClickListener nIC = new NavigationItemClickListener();
                this.listenerCache = nIC;
                itemclick = nIC;
            }

            itemclick.navigationData = navView;
            listener = itemclick;
        }

        if (dataDirty != 0L) {
            this.navigationList.setOnClickListener( listener);
        }

    }

    @Override
    public void setNavigationData(DetailView navigationView) {
        this.navigationData = navigationView;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Attached only once navigationData points at a non-null DetailView; each click calls that
     * view's bind with the clicked view.
     */
    public static class NavigationItemClickListener implements View.OnClickListener {
        public DetailView navigationData;

        @Override
        public void onClick(View view) {
            this.navigationData.bind(view);
        }
    }

}
