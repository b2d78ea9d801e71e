/*
 * Abstract data-binding base for a tabbed layout that keeps references to the tab-strip and pager
 * containers and holds four bound values: tab-strip, progress and pager visibility plus a title.
 * The constructor passes the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.operate.components.operatewebview.OperateViewPager;

public abstract class OperateViewBinding extends ViewDataBinding {

    // views
    public final RelativeLayout tabStripContainer;
    public final RelativeLayout pagerContainer;
    // values
    public boolean tabStripVisible;
    public boolean progressVisible;
    public boolean pagerVisible;
    public String title;

    public OperateViewBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout tabStripContainer
            , RelativeLayout pagerContainer
            , ProgressBar progressViewDefLoaded
            , TabLayout tabStrip
            , OperateViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabStripContainer = tabStripContainer;
        this.pagerContainer = pagerContainer;
    }
    /**
     * Each implementation stores its value, marks it dirty and requests a rebind, as
     * TabLayoutBinding does.
     */
    public abstract void setTabStripVisible(boolean TabStripVisible);
    public abstract void setProgressVisible(boolean ProgressVisible);
    public abstract void setPagerVisible(boolean PagerVisible);
    public abstract void setTitle(String Title);


}
