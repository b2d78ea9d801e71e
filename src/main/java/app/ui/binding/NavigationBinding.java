/*
 * Declares a navigation binding that keeps one list view and a DetailView variable, and leaves
 * setNavigationData to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.detail.DetailView;
import com.honeywell.operate.modules.detail.NavigationListView;

public abstract class NavigationBinding extends ViewDataBinding {

    public final NavigationListView navigationList;
    public DetailView navigationData;

    public NavigationBinding(Object obj, View view, int i, ListView navigationList, NavigationListView navigationView, RelativeLayout triangle) {
        super(obj, view, i);
        // The field takes the NavigationListView argument, not the ListView one.
        this.navigationList = navigationView;
    }

    public abstract void setNavigationData(DetailView navigationView);
}
