/*
 * Declares a toolbar binding: it holds two constraint layouts and the five values a parent passes
 * in, such as AlarmSummaryBinding does, and leaves the setters that store them to a subclass. The
 * public fields hold what those setters store until the next binding pass reads them.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutContent;
    public View.OnClickListener firstClickListener;
    public String title;
    public Boolean visibleFlag;
    public Boolean showFlag;
    public View.OnClickListener secondClickListener;

    public AlarmToolbarBinding(Object obj, View view, int i,
                               Guideline alarmBtnHorizontalGuideline, Guideline alarmBtnVerticalGuideline, ConstraintLayout layoutRoot, ConstraintLayout layoutContent
    ) {
        super(obj, view, i);
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
    }

    public abstract void setFirstClickListener(View.OnClickListener view);

    public abstract void setSecondClickListener(View.OnClickListener view);

    public abstract void setTitle(String str);

    public abstract void setVisibleFlag(Boolean bool);

    public abstract void setShowFlag(Boolean bool);
}
