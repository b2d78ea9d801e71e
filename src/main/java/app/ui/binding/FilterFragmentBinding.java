/*
 * Wires click listeners for a filter fragment layout from two bound variables, an AssetListView
 * and a FilterView. Each setter stores its variable, sets that variable's dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views those bits cover. Listener objects are created once and re-targeted on each rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.assets.AssetListView;

import com.honeywell.operate.R;
import com.honeywell.operate.modules.filter.FilterView;

public class FilterFragmentBinding extends FilterBinding  {

    /**
     * Gives mapBindings the array slot for each of these two view ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.triangle, 3);
        VIEW_IDS.put(R.id.filterFragmentContainer, 4);
    }
    // listeners
    public FilterDataClickListener refreshListener;
    public RefreshFilterClickListener filterRefreshListener;
    public ClearFilterClickListener clearListener;
    /**
     * Bit 1 marks a filterData change, bit 2 a filterView change and bit 4 a full invalidation;
     * starting at -1 keeps every bit set until the constructor's invalidateAll sets exactly 4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a field count of 0, so no observable fields are tracked and there
        // is never a field change to react to.
        return false;
    }


    public FilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[1]
                , (FilterView) bindings[0]
                , (RelativeLayout) bindings[3]
        );
        this.label.setTag(null);
        this.valueLabel.setTag(null);
        this.filterWidget.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during the
            // bind sets its bit again for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assign values
        final AssetListView filterData = this.filterData;
        final FilterView filterView = this.filterView;
        // Assign listeners
        FilterDataClickListener _refreshListener = null;
        // Mask 5 matches a filterData change or a full invalidation; when filterData is null the
        // listener stays null, and filterWidget's click handler is cleared below.
        if ((dirtyFlags & 5) != 0 && filterData != null) {
            _refreshListener = this.refreshListener;
            if (_refreshListener == null) {
                _refreshListener = new FilterDataClickListener();
                this.refreshListener = _refreshListener;
            }
            _refreshListener.filterData = filterData;
        }
        RefreshFilterClickListener _filterRefreshListener = null;
        ClearFilterClickListener _clearListener = null;
        // Mask 6 matches a filterView change or a full invalidation; both FilterView listeners are
        // reused and pointed at the current FilterView.
        if ((dirtyFlags & 6) != 0 && filterView != null) {
            _filterRefreshListener = this.filterRefreshListener;
            if (_filterRefreshListener == null) {
                _filterRefreshListener = new RefreshFilterClickListener();
                this.filterRefreshListener = _filterRefreshListener;
            }
            _filterRefreshListener.filterView = filterView;
            _clearListener = this.clearListener;
            if (_clearListener == null) {
                _clearListener = new ClearFilterClickListener();
                this.clearListener = _clearListener;
            }
            _clearListener.filterView = filterView;
        }
        // Update views
        if ((dirtyFlags & 6) != 0) {
            this.label.setOnClickListener(_clearListener);
            this.valueLabel.setOnClickListener(_filterRefreshListener);
        }
        if ((dirtyFlags & 5) != 0) {
            this.filterWidget.setOnClickListener(_refreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which both masks in executeBindings include, so the next pass
            // rebinds every listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setFilterData(AssetListView FilterData) {
        this.filterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setFilterView(FilterView FilterView) {
        this.filterView = FilterView;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }


    /**
     * Each listener calls its target directly; executeBindings sets that target before the
     * listener is attached to a view.
     */
    public static class ClearFilterClickListener implements android.view.View.OnClickListener {

        public FilterView filterView;

        @Override
        public void onClick(android.view.View v) {
            this.filterView.clearFilter(v);
        }

    }

    public static class RefreshFilterClickListener implements android.view.View.OnClickListener {

        public FilterView filterView;

        @Override
        public void onClick(android.view.View v) {
            this.filterView.refreshFilter(v);
        }

    }

    public static class FilterDataClickListener implements android.view.View.OnClickListener {

        public AssetListView filterData;

        @Override
        public void onClick(android.view.View v) {
            this.filterData.onFilterClick(v);
        }

    }

}
