/*
 * Abstract base for screens bound to an AssetView, keeping the toolbar container and title view
 * that TabbedScreenBinding fills with a click listener and text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.alarms.presenter.AssetView;

public abstract class TabbedViewBinding extends ViewDataBinding {
    /**
     * In TabbedScreenBinding it is written in setViewModel before a rebind is requested and read
     * at the start of executeBindings.
     */
    public AssetView viewModel;
    public final LinearLayout toolbarContainer;
    public final TextView titleView;

    public abstract void setViewModel(AssetView assetView);

    public TabbedViewBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbarContainer = linearLayout;
        this.titleView = textView;
    }
}
