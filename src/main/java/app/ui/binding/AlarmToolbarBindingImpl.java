/*
 * Binds a toolbar layout from five plain fields that a parent sets, not from observables, so
 * onFieldChange never reports a change. Each setter stores its value, sets its own bit in
 * buttonDirty (1 first listener, 2 title, 4 visible flag, 8 show flag, 0x10 second listener) and
 * requests a rebind. invalidateAll sets 0x20, which is part of every mask in executeBindings. That
 * method then updates only the views whose input bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.operate.R;

public class AlarmToolbarBindingImpl extends AlarmToolbarBinding {

    /**
     * Views found by id alone: the two guidelines at slots 4 and 5.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public final LinearLayout buttonRow;
    public final TextView buttonLabel;

    public long buttonDirty = -1L;

    static {
        SPARSE_IDS.put(R.id.alarmBtnHorizontalGuideline, 4);
        SPARSE_IDS.put(R.id.alarmBtnVerticalGuideline, 5);
    }

    public AlarmToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, SPARSE_IDS));
    }

    private AlarmToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed.
        super(bindingComponent, root,
                0, (Guideline) bindings[4], (Guideline) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3]);
        layoutRoot.setTag((Object) null);
        layoutContent.setTag((Object) null);
        buttonRow = (LinearLayout) bindings[0];
        buttonRow.setTag((Object) null);
        buttonLabel = (TextView) bindings[2];
        buttonLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            buttonDirty = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.buttonDirty != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = buttonDirty;
            buttonDirty = 0L;
        }
        View.OnClickListener firstClickListener = this.firstClickListener;
        String title = this.title;
        Boolean visibleFlag = this.visibleFlag;
        Boolean showFlag = this.showFlag;
        View.OnClickListener secondClickListener = this.secondClickListener;
        // Covers the title bit or a full invalidation; whether a title is present is recorded as
        // bit 0x200, or 0x100 when it is absent, for the label check further down.
        long titleDirty = dirty & 0x22L;
        boolean showLabel = true;
        int labelVisibility = 0;
        boolean hasTitle;
        if (titleDirty != 0L) {
            hasTitle = title != null;
            if (titleDirty != 0L) {
                if (hasTitle) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            hasTitle = false;
        }
        long visibleDirty = dirty & 0x24L;
        int contentVisibility;
        // A null flag unboxes to false, so the content layout is GONE until a true flag arrives;
        // for example, setVisibleFlag(true) gives visibility 0.
        if (visibleDirty != 0L) {
            boolean visible = ViewDataBinding.safeUnbox(visibleFlag);
            if (visibleDirty != 0L) {
                dirty |= visible ? 8192L : 4096L;
            }
            contentVisibility = visible ? 0 : 8;
        } else {
            contentVisibility = 0;
        }
        long showDirty = dirty & 0x28L;
        int rootVisibility;
        // The show flag controls the whole root layout in the same way, with null giving GONE.
        if (showDirty != 0L) {
            boolean shown = ViewDataBinding.safeUnbox(showFlag);
            if (showDirty != 0L) {
                dirty |= shown ? 128L : 64L;
            }
            rootVisibility = shown ? 0 : 8;
        } else {
            rootVisibility = 0;
        }
        // the label is shown only for a non-null, non-empty title
        if ((dirty & 0x200L) == 0L || "".equals(title)) {
            showLabel = false;
        }
        // Worked case: a null title gives hasTitle false, so 0x100 is set, 0x200 stays clear and
        // the label becomes GONE (8); a title with text keeps showLabel true and visibility 0.
        long labelDirty = dirty & 0x22L;
        if (labelDirty != 0L) {
            if (!hasTitle) {
                showLabel = false;
            }
            if (labelDirty != 0L) {
                dirty |= showLabel ? 2048L : 1024L;
            }
            if (!showLabel) {
                labelVisibility = 8;
            }
        }
        if ((dirty & 0x28L) != 0L) {
            this.layoutRoot.setVisibility(rootVisibility);
        }
        // Each listener is reapplied only when its own bit or a full invalidation is set: 0x30 for
        // the second listener on the root and 0x21 for the first on the content.
        if ((0x30L & dirty) != 0L) {
            this.layoutRoot.setOnClickListener(secondClickListener);
        }
        if ((dirty & 0x24L) != 0L) {
            this.layoutContent.setVisibility(contentVisibility);
        }
        if ((0x21L & dirty) != 0L) {
            this.layoutContent.setOnClickListener(firstClickListener);
        }
        if ((dirty & 0x22L) != 0L) {
            // Text and visibility are set together, so clearing the title also hides the label.
            TextViewBindingAdapter.setText(buttonLabel, title);
            buttonLabel.setVisibility(labelVisibility);
        }
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * its property id, then schedule a rebind. The view itself changes only later, in
     * executeBindings.
     */
    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            buttonDirty |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setFirstClickListener(View.OnClickListener onClickListener) {
        this.firstClickListener = onClickListener;
        synchronized (this) {
            buttonDirty |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener onClickListener) {
        this.secondClickListener = onClickListener;
        synchronized (this) {
            buttonDirty |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setVisibleFlag(Boolean bool) {
        this.visibleFlag = bool;
        synchronized (this) {
            buttonDirty |= 4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setShowFlag(Boolean bool) {
        this.showFlag = bool;
        synchronized (this) {
            buttonDirty |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
