/*
 * Abstract base for screens bound to a SectionView, keeping the title view whose text
 * TitleScreenBinding takes from the view model's title field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.alarms.presenter.SectionView;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public SectionView viewModel;

    public abstract void setViewModel(SectionView sectionView);

    public TitleBinding(Object obj, View view, int i, TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        this.titleView = textView;
    }
}
