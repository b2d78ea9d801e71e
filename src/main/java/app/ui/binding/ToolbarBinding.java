/*
 * Abstract data binding for a detail toolbar: it keeps the included AlarmToolbarBinding, back and
 * forward buttons, an icon, a label and their container, while applying the DetailView view model
 * is left to the subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.detail.DetailView;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final LinearLayout container;
    public final ImageButton forwardButton;
    public final ImageView iconView;
    public final TextView labelView;
    public final AlarmToolbarBinding topBarView;
    /**
     * Holds the current view model for subclasses; it is null until something assigns it.
     */
    public DetailView viewModel;

    public abstract void setViewModel(DetailView detailView);

    public ToolbarBinding(Object obj, View view, int i, AlarmToolbarBinding alarmToolbarBinding, ImageButton imageButton, ImageButton backButton, ImageButton forwardButton, ImageView imageView, LinearLayout linearLayout, TextView textView, Toolbar toolbarView) {
        super(obj, view, i);
        this.topBarView = alarmToolbarBinding;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.iconView = imageView;
        this.container = linearLayout;
        this.labelView = textView;
    }
}
