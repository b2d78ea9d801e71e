/*
 * Declares a binding over a filter row: it keeps the label, the value label and the FilterView
 * widget from the views passed in. It also holds two variables, the filter data and a FilterView,
 * whose setters a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.assets.AssetListView;
import com.honeywell.operate.modules.filter.FilterView;

public abstract class FilterBinding extends ViewDataBinding {

    public AssetListView filterData;
    public FilterView filterView;
    public final TextView label;
    public final TextView valueLabel;
    public final FilterView filterWidget;

    public FilterBinding(Object obj, View view, int i, TextView label, RelativeLayout rightValueContainer, TextView valueLabel, FilterView filterView, RelativeLayout leftValueContainer) {
        super(obj, view, i);
        this.label = label;
        this.valueLabel = valueLabel;
        this.filterWidget = filterView;
    }


    public abstract void setFilterData(AssetListView assetListViewModel);

    public abstract void setFilterView(FilterView filterView);
}
