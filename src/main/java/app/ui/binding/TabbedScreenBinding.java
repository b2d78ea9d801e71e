/*
 * Binds an AssetView view model to a tabbed screen: a toolbar whose title text and click come from
 * the view model, and an included OperateViewBinding whose tab strip, pager, progress and title
 * follow the view model's ObservableState. Change notifications only set bits in pendingFlags;
 * executeBindings later takes and clears them in one locked step, then re-reads and applies just
 * the values those bits cover. Registration slots 0 to 4 tie each observed ObservableField to its
 * own bit, so a field change touches only its dependents. The included binding is invalidated,
 * checked and flushed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.honeywell.operate.R;

import app.assets.ObservableState;
import app.alarms.presenter.AssetView;

public class TabbedScreenBinding extends TabbedViewBinding {
    /**
     * Slot 3 contains an include whose binding lands in slot 4; the size of 7 matches the slot
     * count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions: the toolbar goes to slot 5 and the drop arrow to
     * slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a view model and reused afterwards; later passes only
     * swap its viewModel.
     */
    public ClickHandler clickHandler;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included fragment_tabbedview layout, taken from slot 4.
     */
    public final OperateViewBinding operateView;
    // Bits 0x01-0x10 track the observed fields, 0x20 the view model, 0x40 a full rebind.
    public long pendingFlags;
    public final RelativeLayout relativeLayout;

    /**
     * Forwards toolbar clicks to the view model stored during the last binding pass;
     * executeBindings keeps that reference current.
     */
    public static class ClickHandler implements View.OnClickListener {
        public AssetView viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onTitleClicked(view);
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(3, new String[]{"fragment_tabbedview"}, new int[]{4}, new int[]{R.layout.fragment_tabbedview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.dropArrow, 6);
    }

    public TabbedScreenBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 7 slot objects that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TabbedScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 5 as the count of observed local fields, one per registration slot 0 to 4; slots
        // 6, 1, 2 and 5 supply the inherited views.
        super(bindingComponent, view, 5, (ImageView) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[2], (Toolbar) bindings[5]);
        // Every bit is set here until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.pendingFlags = -1;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so it no longer reads as a binding
        // tag.
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[3];
        this.relativeLayout.setTag(null);
        this.operateView = (OperateViewBinding) bindings[4];
        if (this.operateView != null) {
            // Routes the included binding's rebind requests through this binding so both rebind in
            // one pass.
            setContainedBinding(this.operateView);
        }
        this.toolbarContainer.setTag(null);
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first full pass, so every value is read once even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x40 is part of every mask tested in
            // executeBindings.
            this.pendingFlags = 64;
        }
        // The included layout is invalidated too, so its own values are rebound in the same pass.
        this.operateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or the included binding still has work of
            // its own.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.operateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelState1((ObservableField<Boolean>) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelInProgress((ObservableField<Boolean>) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelTitle((ObservableField<String>) obj, i2);
        }
        if (i == 3) {
            return onChangeViewModelState1Title((ObservableField<String>) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelState1Editable((ObservableField<Boolean>) obj, i2);
    }

    private boolean onChangeViewModelState1(ObservableField<Boolean> field, int i) {
        // Only a whole-value change, property id 0 as ObservableField.set reports it, marks the
        // bit; returning true makes the library request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelInProgress(ObservableField<Boolean> field, int i) {
        // Slot 1 is the view model's in-progress field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int i) {
        // Slot 2 is the view model's toolbar title field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelState1Title(ObservableField<String> field, int i) {
        // Slot 3 is the state's title field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelState1Editable(ObservableField<Boolean> field, int i) {
        // Slot 4 is the state's editable field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(AssetView assetView) {
        // The field is written before the bit is set, so executeBindings, which reads it after
        // taking the flags, sees the new model.
        this.viewModel = assetView;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        // Notifies listeners of this binding that its view model property changed.
        notifyPropertyChanged(7);
        // Fields are re-read later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        AssetView viewModel = this.viewModel;
        boolean inProgress;
        boolean editable;
        ClickHandler clickHandler;
        String stateTitle;
        boolean dirty;
        String title;
        // Values are computed only when some bit below 0x80 is set; with flags at zero no setter
        // below runs and only the included binding is flushed.
        if ((0x7fL & flags) != 0L) {
            // The click handler depends only on the view model bit 0x20 or the full-rebind bit
            // 0x40.
            if ((flags & 0x60L) != 0L && viewModel != null) {
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                }
                // Repointing the reused handler sends clicks to the newest model.
                clickHandler.viewModel = viewModel;
            } else {
                // With a null view model and 0x20 set, this null later clears the toolbar's click
                // listener.
                clickHandler = null;
            }
            if ((flags & 0x62L) != 0L) {
                ObservableField<Boolean> inProgressField;
                if (viewModel != null) {
                    inProgressField = viewModel.getInProgress();
                } else {
                    inProgressField = null;
                }
                // updateRegistration moves slot 1's listener to the current field, dropping the
                // one on a replaced model's field; a null field just unregisters.
                updateRegistration(1, inProgressField);
                // safeUnbox turns a null field or null value into false.
                inProgress = ViewDataBinding.safeUnbox(inProgressField != null ? inProgressField.get() : null);
            } else {
                inProgress = false;
            }
            if ((flags & 0x64L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getToolbarTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x79 joins the three state-derived bits with the view-model and full-rebind bits, so
            // getState is read once for all three values.
            if ((0x79L & flags) != 0L) {
                ObservableState state;
                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
                if ((flags & 0x61L) != 0L) {
                    ObservableField<Boolean> dirtyField;
                    if (state != null) {
                        dirtyField = state.observeDirty();
                    } else {
                        dirtyField = null;
                    }
                    // Re-registering slot 0 follows the state object the view model now returns,
                    // not the one from the previous pass.
                    updateRegistration(0, dirtyField);
                    dirty = ViewDataBinding.safeUnbox(dirtyField != null ? dirtyField.get() : null);
                } else {
                    dirty = false;
                }
                if ((flags & 0x68L) != 0L) {
                    ObservableField<String> stateTitleField;
                    if (state != null) {
                        stateTitleField = state.observeTitle();
                    } else {
                        stateTitleField = null;
                    }
                    updateRegistration(3, stateTitleField);
                    if (stateTitleField != null) {
                        stateTitle = stateTitleField.get();
                    } else {
                        stateTitle = null;
                    }
                } else {
                    stateTitle = null;
                }
                if ((flags & 0x70L) != 0L) {
                    ObservableField<Boolean> editableField;
                    if (state != null) {
                        editableField = state.observeEditable();
                    } else {
                        editableField = null;
                    }
                    updateRegistration(4, editableField);
                    editable = ViewDataBinding.safeUnbox(editableField != null ? editableField.get() : null);
                } else {
                    editable = false;
                }
            } else {
                editable = false;
                dirty = false;
                stateTitle = null;
            }
        } else {
            editable = false;
            stateTitle = null;
            clickHandler = null;
            title = null;
            dirty = false;
            inProgress = false;
        }
        // Each setter runs only when its own value was recomputed; for example flags 0x08 from a
        // state title change reach only setTitle, and the default false for dirty is never
        // applied.
        if ((flags & 0x61L) != 0L) {
            this.operateView.setTabStripVisible(dirty);
        }
        if ((0x70L & flags) != 0L) {
            this.operateView.setPagerVisible(editable);
        }
        if ((0x62L & flags) != 0L) {
            this.operateView.setProgressVisible(inProgress);
        }
        if ((0x68L & flags) != 0L) {
            this.operateView.setTitle(stateTitle);
        }
        // Applied on view-model change or full rebind only, matching the condition under which
        // clickHandler was chosen above.
        if ((0x60L & flags) != 0L) {
            this.toolbarContainer.setOnClickListener(clickHandler);
        }
        if ((flags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Always flushes the included binding now, so what this pass set on it is applied in the
        // same pass rather than on its own schedule.
        this.operateView.executePendingBindings();
    }
}
