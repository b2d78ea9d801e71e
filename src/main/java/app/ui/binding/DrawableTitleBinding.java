/*
 * Abstract binding for a tab title made of an icon Drawable and a text string, each applied by a
 * subclass setter. The static inflate builds it from the tab_icon layout.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.honeywell.operate.R;

public abstract class DrawableTitleBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public Drawable icon;
    public String text;

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String str);

    /** Inflates tab_icon, the layout of this binding, without a parent. */
    public static DrawableTitleBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false the root stays detached, so the caller must add
        // it to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.tab_icon, null, false);
    }

    public DrawableTitleBinding(Object obj, View view, int i, Guideline guideline, Guideline secondGuideline) {
        super(obj, view, i);
    }
}
