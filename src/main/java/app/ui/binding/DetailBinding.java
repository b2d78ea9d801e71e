/*
 * Abstract binding for a list row tied to a ListItemCell, holding its check box, title and
 * subtitle views; the subclass implementing setViewModel applies the cell to them. The views are
 * fixed at construction while the cell can be replaced.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listeditor.actions.ListItemCell;

public abstract class DetailBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final TextView titleView;
    public ListItemCell viewModel;

    public abstract void setViewModel(ListItemCell listItemCell);

    public DetailBinding(Object obj, View view, int i, FrameLayout frameLayout, CheckBox checkBox, TextView titleView, TextView subtitleView) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
