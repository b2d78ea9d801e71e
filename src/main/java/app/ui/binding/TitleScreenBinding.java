/*
 * Binds a SectionView view model to a titled screen: the title view follows the view model's title
 * field, and an included OperateViewBinding takes its tab strip, pager, progress and title from
 * the view model and its ObservableState. Field changes only set bits in pendingFlags;
 * executeBindings takes and clears them under a lock, then re-reads and applies just the values
 * those bits cover. Registration slots 0 to 4 map in order to bits 0x01 to 0x10, and the included
 * binding is invalidated, checked and flushed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import app.alarms.presenter.SectionView;

public class TitleScreenBinding extends TitleBinding {
    /**
     * Slot 2 holds an include whose binding is stored in slot 3; sized for the 5 slots mapBindings
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts CLICK_FLAGS;
    /**
     * The toolbar has an id but no expressions and is mapped to slot 4.
     */
    public static final SparseIntArray pendingIds;
    public final CoordinatorLayout coordinatorLayout;
    public final OperateViewBinding operateView;
    // Bits 0x01-0x10 track the observed fields, 0x20 the view model, 0x40 a full rebind.
    public long pendingFlags;
    public final RelativeLayout relativeLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        CLICK_FLAGS = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"fragment_tabbedview"}, new int[]{3}, new int[]{R.layout.fragment_tabbedview});
        SparseIntArray sparseIntArray = new SparseIntArray();
        pendingIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
    }

    public TitleScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the 5 slot objects in one tree walk for the private constructor to unpack.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, CLICK_FLAGS, pendingIds));
    }

    private TitleScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields, matching registration slots 0 to 4; slot 1
        // supplies the title view and slot 4 the toolbar.
        super(bindingComponent, view, 5, (TextView) bindings[1], (Toolbar) bindings[4]);
        // All bits are set until invalidateAll narrows them to 0x40.
        this.pendingFlags = -1;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.operateView = (OperateViewBinding) bindings[3];
        if (this.operateView != null) {
            // Routes the included binding's rebind requests through this one so both update in one
            // pass.
            setContainedBinding(this.operateView);
        }
        this.titleView.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Queues an initial full pass so every value is read once, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask tested in executeBindings contains it.
            this.pendingFlags = 64;
        }
        // Cascades so the included layout also rebinds everything in the same pass.
        this.operateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding has any bit set or the included binding has pending work.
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
        // i names the registration slot that fired and i2 the property id; slots 0 to 4 map to
        // bits 0x01 to 0x10, any other slot is ignored.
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
        // Only property id 0, a whole-value change as ObservableField.set reports it, marks the
        // bit; true makes the library schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelInProgress(ObservableField<Boolean> field, int i) {
        // Slot 1 observes the view model's in-progress field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int i) {
        // Slot 2 observes the view model's title field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelState1Title(ObservableField<String> field, int i) {
        // Slot 3 observes the state's title field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelState1Editable(ObservableField<Boolean> field, int i) {
        // Slot 4 observes the state's editable field.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(SectionView sectionView) {
        // Stored before the bit is set, so the pass that consumes the bit reads the new model.
        this.viewModel = sectionView;
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        // Notifies listeners of this binding that its view model property changed; values are
        // re-read later in executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for a later pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SectionView viewModel = this.viewModel;
        boolean inProgress;
        String title;
        boolean editable;
        String stateTitle;
        boolean dirty;
        // With no bit below 0x80 set nothing is recomputed and no setter runs; only the included
        // binding is flushed.
        if ((0x7fL & flags) != 0L) {
            // In-progress depends on its own field 0x02, the view model 0x20 or a full rebind
            // 0x40.
            if ((flags & 0x62L) != 0L) {
                ObservableField<Boolean> inProgressField;
                if (viewModel != null) {
                    inProgressField = viewModel.getInProgress();
                } else {
                    inProgressField = null;
                }
                // updateRegistration moves slot 1's listener onto the current field and drops the
                // old one; a null field only unregisters.
                updateRegistration(1, inProgressField);
                // safeUnbox yields false for a null field or null value.
                inProgress = ViewDataBinding.safeUnbox(inProgressField != null ? inProgressField.get() : null);
            } else {
                inProgress = false;
            }
            if ((flags & 0x64L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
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
            // getState is read once whenever any of the three state-derived bits, the view-model
            // bit or the full-rebind bit is set.
            if ((flags & 0x79L) != 0L) {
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
                    // Re-registering follows whichever state object the view model returns now,
                    // not the previous one.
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
            inProgress = false;
            title = null;
            dirty = false;
            stateTitle = null;
        }
        // Worked case: a new view model sets only 0x20, which every mask below contains, so all
        // five values are re-read and all five setters run.
        if ((0x61L & flags) != 0L) {
            this.operateView.setTabStripVisible(dirty);
        }
        if ((0x70L & flags) != 0L) {
            this.operateView.setPagerVisible(editable);
        }
        if ((flags & 0x62L) != 0L) {
            this.operateView.setProgressVisible(inProgress);
        }
        if ((flags & 0x68L) != 0L) {
            this.operateView.setTitle(stateTitle);
        }
        if ((flags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Flushes the included binding immediately so this pass's values on it are applied now.
        this.operateView.executePendingBindings();
    }
}
