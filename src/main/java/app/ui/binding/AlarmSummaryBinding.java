/*
 * Binds a screen's views to a SectionAssetView view model and its nested observables, and drives
 * two included child bindings: a tabbed list binding and an AlarmToolbarBinding. Each observable
 * read in executeBindings is registered under a local field id from 0 to 10. When one changes,
 * onFieldChange sets bit 1 << id in dirtyFlags; setViewModel sets 0x800 and invalidateAll sets
 * 0x1000. executeBindings takes and clears the flags under the lock and reads only the values
 * whose bits are set. It then pushes them into its own views and the children's setters, and
 * flushes both children, while click listeners are cached in fields and re-pointed at the current
 * view model.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.api.contracts.SettingsStore;
import app.assets.ObservableState;
import app.assets.SectionAssetView;

import com.honeywell.operate.R;

public class AlarmSummaryBinding extends MainLayoutBinding {
    /**
     * Describes the two layouts included inside the view at binding slot 6: the tabbed view
     * becomes the child binding at slot 8 and the alarm toolbar the one at slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by binding tag: the toolbar at slot 10 and the arrow
     * image at slot 11.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Cached listeners, created on first use in executeBindings and then reused; each one's
     * sectionView is re-pointed whenever the view model is re-read.
     */
    public ViewClickedListener viewClickedListener;
    public ViewLongClickedListener viewLongClickedListener;
    public ItemAddedListener itemAddedListener;
    public ItemRemovedListener itemRemovedListener;
    public ActionClickedListener actionClickedListener;
    public SelectListener selectListener;
    /**
     * Bits 0 to 10 mark changed observables by local field id, 0x800 a new view model and 0x1000 a
     * full invalidation; always read and written under synchronized(this). The -1 start is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final OperateViewBinding listBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout summaryContainer;
    public final TextView emptyText;

    static {
        // 12 is the number of binding slots, 0 to 11, the same count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(
                6,
                new String[] { "fragment_tabbedview", "fragment_alarm_toolbar" },
                new int[] {  8, 9 },
                new int[] { R.layout.fragment_tabbedview,  R.layout.fragment_alarm_toolbar } );
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.summary_toolbar, 10);
        VIEWS_WITH_IDS.put(R.id.dropArrow, 11);
    }

    public AlarmSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 12-slot array indexed as INCLUDES and
        // VIEWS_WITH_IDS describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private AlarmSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches the local field ids 0 to 10 used by onFieldChange; slot 9 supplies the
        // toolbar child binding.
        super(bindingComponent, root, 11, (AlarmToolbarBinding) bindings[9], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[4], (Toolbar) bindings[10], (TextView) bindings[5], (ImageView) bindings[1]);
        // Registers the included toolbar as a contained binding of this one, which is what lets
        // hasPendingBindings and invalidateAll reach it as a child.
        if (this.alarmToolbar != null) {
            setContainedBinding(this.alarmToolbar);
        }
        // Clears the lookup tag that mapBindings used to find each bound view.
        this.removeButton.setTag((Object)null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        this.summaryContainer = (RelativeLayout) bindings[6];
        this.summaryContainer.setTag((Object)null);
        this.listBinding = (OperateViewBinding) bindings[8];
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        this.emptyText = (TextView) bindings[7];
        this.emptyText.setTag((Object)null);
        this.addButton.setTag((Object)null);
        this.actionLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.selectButton.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1000 so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionAssetView viewModel = this.viewModel;
        Boolean visibleFlag = null;
        boolean listMode;
        ViewClickedListener viewClicked;
        ViewLongClickedListener viewLongClicked;
        ItemAddedListener itemAdded;
        String titleValue;
        ActionClickedListener actionClicked;
        SelectListener select;
        boolean progressVisible;
        String pagerTitle;
        Boolean showFlag;
        String emptyMessage;
        String toolbarTitle;
        int emptyTextVisibility;
        boolean pagerVisible;
        ItemRemovedListener itemRemoved;
        int removeButtonVisibility;
        boolean tabStripVisible;
        // 0x1eff holds every bit except 0x100, so when dirty is exactly 0x100 no value is read and
        // none of the view setters below runs; only the two child flushes at the end take place.
        if ((0x1effL & dirty) != 0L) {
            // 0x1801 is full invalidation, a new view model or field 0 (the empty-text flag);
            // every mask below follows the same pattern of 0x1800 plus that field's bit.
            long emptyDirty = dirty & 0x1801L;
            // Starts as GONE (8); only a true list mode switches it to VISIBLE (0).
            removeButtonVisibility = 8;
            if (emptyDirty != 0L) {
                ObservableField<Boolean> emptyVisibleField;
                if (viewModel != null) {
                    emptyVisibleField = viewModel.getEmptyTextVisible();
                } else {
                    emptyVisibleField = null;
                }
                // Registering under id 0 makes a later change of this field call onFieldChange(0,
                // ...); passing null drops any earlier registration, as happens when the view
                // model is null.
                updateRegistration(0, emptyVisibleField);
                // safeUnbox turns a null field or null value into false, so a missing flag hides
                // the empty text.
                boolean emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleField != null ? emptyVisibleField.get() : null);
                if (emptyDirty != 0L) {
                    dirty |= emptyVisible ? 262144L : 131072L;
                }
                if (!emptyVisible) {
                    emptyTextVisibility = 8;
                } else {
                    emptyTextVisibility = 0;
                }
            } else {
                emptyTextVisibility = 0;
            }
            // Field 1; the value read here is passed to the list binding's setProgressVisible
            // further down.
            if ((dirty & 0x1802L) != 0L) {
                ObservableField<Boolean> pagerVisibleField;
                if (viewModel != null) {
                    pagerVisibleField = viewModel.getPagerVisible();
                } else {
                    pagerVisibleField = null;
                }
                updateRegistration(1, pagerVisibleField);
                pagerVisible = ViewDataBinding.safeUnbox(pagerVisibleField != null ? pagerVisibleField.get() : null);
            } else {
                pagerVisible = false;
            }
            // Field 2 drives the remove button, its listener and the empty-text wording together;
            // all of them are applied in the 0x1804 block.
            long listModeDirty = dirty & 0x1804L;
            if (listModeDirty != 0L) {
                ObservableField<Boolean> listModeField;
                if (viewModel != null) {
                    listModeField = viewModel.getListMode();
                    // The remove listener exists only while a view model is present; with none,
                    // null is passed on and the button loses its handler.
                    itemRemoved = this.itemRemovedListener;
                    if (itemRemoved == null) {
                        itemRemoved = new ItemRemovedListener();
                        this.itemRemovedListener = itemRemoved;
                    }
                    itemRemoved.sectionView = viewModel;
                } else {
                    listModeField = null;
                    itemRemoved = null;
                }
                updateRegistration(2, listModeField);
                listMode = ViewDataBinding.safeUnbox(listModeField != null ? listModeField.get() : null);
                if (listModeDirty != 0L) {
                    long withFlags;
                    long lastFlag;
                    if (listMode) {
                        withFlags = dirty | 0x4000L | 0x10000L;
                        lastFlag = 1048576L;
                    } else {
                        withFlags = dirty | 0x2000L | 0x8000L;
                        lastFlag = 524288L;
                    }
                    dirty = withFlags | lastFlag;
                }
                if (listMode) {
                    removeButtonVisibility = 0;
                }
                // List mode picks the list wording and otherwise the asset wording; for example,
                // listMode true gives removeButtonVisibility 0 together with the list message.
                emptyMessage = this.emptyText.getResources()
                        .getString(listMode ? R.string.there_are_no_items_in_this_list
                        : R.string.there_are_no_items_in_this_asset);
            } else {
                // On this path the 0x1804 block that would apply these defaults does not run.
                emptyMessage = null;
                itemRemoved = null;
                listMode = false;
                removeButtonVisibility = 0;
            }
            // The listeners depend only on the view model, so they are refreshed only on a new
            // model or a full invalidation; with a null model each stays null and the setters
            // below clear the views' handlers.
            if ((dirty & 0x1800L) != 0L && viewModel != null) {
                viewClicked = this.viewClickedListener;
                if (viewClicked == null) {
                    viewClicked = new ViewClickedListener();
                    this.viewClickedListener = viewClicked;
                }
                viewClicked.sectionView = viewModel;
                viewLongClicked = this.viewLongClickedListener;
                if (viewLongClicked == null) {
                    viewLongClicked = new ViewLongClickedListener();
                    this.viewLongClickedListener = viewLongClicked;
                }
                viewLongClicked.sectionView = viewModel;
                itemAdded = this.itemAddedListener;
                if (itemAdded == null) {
                    itemAdded = new ItemAddedListener();
                    this.itemAddedListener = itemAdded;
                }
                itemAdded.sectionView = viewModel;
                actionClicked = this.actionClickedListener;
                if (actionClicked == null) {
                    actionClicked = new ActionClickedListener();
                    this.actionClickedListener = actionClicked;
                }
                actionClicked.sectionView = viewModel;
                select = this.selectListener;
                if (select == null) {
                    select = new SelectListener();
                    this.selectListener = select;
                }
                select.sectionView = viewModel;
            } else {
                actionClicked = null;
                select = null;
                viewLongClicked = null;
                itemAdded = null;
                viewClicked = null;
            }
            // Field 5, the view model's own title, which ends up in titleText.
            if ((dirty & 0x1820L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // 0x1c90 covers the three fields read from the view model's state object (ids 4, 7 and
            // 10); the state is fetched once and shared by all three reads.
            if ((dirty & 0x1c90L) != 0L) {
                ObservableState state;
                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
                // Field 4, the state's progress flag.
                if ((dirty & 0x1810L) != 0L) {
                    ObservableField<Boolean> progressField;
                    if (state != null) {
                        progressField = state.getProgressVisible();
                    } else {
                        progressField = null;
                    }
                    updateRegistration(4, progressField);
                    progressVisible = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
                } else {
                    progressVisible = false;
                }
                // Field 7, the state's tab-strip flag.
                if ((dirty & 0x1880L) != 0L) {
                    ObservableField<Boolean> tabStripField;
                    if (state != null) {
                        tabStripField = state.getTabStripVisible();
                    } else {
                        tabStripField = null;
                    }
                    updateRegistration(7, tabStripField);
                    tabStripVisible = ViewDataBinding.safeUnbox(tabStripField != null ? tabStripField.get() : null);
                } else {
                    tabStripVisible = false;
                }
                // Field 10, the state's title, which is passed to the list binding's setTitle.
                if ((dirty & 0x1c00L) != 0L) {
                    ObservableField<String> pagerTitleField;
                    if (state != null) {
                        pagerTitleField = state.getTitle();
                    } else {
                        pagerTitleField = null;
                    }
                    updateRegistration(10, pagerTitleField);
                    if (pagerTitleField != null) {
                        pagerTitle = pagerTitleField.get();
                    } else {
                        pagerTitle = null;
                    }
                } else {
                    pagerTitle = null;
                }
            } else {
                pagerTitle = null;
                tabStripVisible = false;
                progressVisible = false;
            }
            // 0x1a48 covers the three fields read from the navigator settings object (ids 3, 6 and
            // 9), again fetched once.
            if ((dirty & 0x1a48L) != 0L) {
                SettingsStore settings;
                if (viewModel != null) {
                    settings = viewModel.getNavigatorView();
                } else {
                    settings = null;
                }
                if ((dirty & 0x1808L) != 0L) {
                    ObservableField<String> toolbarTitleField;
                    if (settings != null) {
                        toolbarTitleField = settings.getTitle();
                    } else {
                        toolbarTitleField = null;
                    }
                    updateRegistration(3, toolbarTitleField);
                    if (toolbarTitleField != null) {
                        toolbarTitle = toolbarTitleField.get();
                    } else {
                        toolbarTitle = null;
                    }
                } else {
                    toolbarTitle = null;
                }
                if ((dirty & 0x1840L) != 0L) {
                    ObservableField<Boolean> showFlagField;
                    if (settings != null) {
                        showFlagField = settings.getShowFlag();
                    } else {
                        showFlagField = null;
                    }
                    updateRegistration(6, showFlagField);
                    if (showFlagField != null) {
                        // Kept boxed, so a null value reaches the toolbar binding as null, where
                        // unboxing it hides the toolbar's root.
                        showFlag = showFlagField.get();
                    } else {
                        showFlag = null;
                    }
                } else {
                    showFlag = null;
                }
                if ((dirty & 0x1a00L) != 0L) {
                    ObservableField<Boolean> visibleFlagField;
                    if (settings != null) {
                        visibleFlagField = settings.getVisibleFlag();
                    } else {
                        visibleFlagField = null;
                    }
                    // Field 9; visibleFlag stays null unless the field holds a value.
                    updateRegistration(9, visibleFlagField);
                    if (visibleFlagField != null) {
                        visibleFlag = visibleFlagField.get();
                    }
                }
            } else {
                showFlag = null;
                toolbarTitle = null;
                visibleFlag = null;
            }
        } else {
            // No bit relevant to these values is set, so each gets a default, and none of the
            // setter blocks below will use it.
            emptyMessage = null;
            showFlag = null;
            visibleFlag = null;
            itemRemoved = null;
            toolbarTitle = null;
            viewLongClicked = null;
            itemAdded = null;
            viewClicked = null;
            actionClicked = null;
            select = null;
            pagerTitle = null;
            titleValue = null;
            tabStripVisible = false;
            listMode = false;
            removeButtonVisibility = 0;
            emptyTextVisibility = 0;
            pagerVisible = false;
            progressVisible = false;
        }
        // Each value is pushed under the same mask that guarded its read, so an unchanged value is
        // not reapplied.
        if ((dirty & 0x1840L) != 0L) {
            this.alarmToolbar.setShowFlag(showFlag);
        }
        if ((dirty & 0x1808L) != 0L) {
            this.alarmToolbar.setTitle(toolbarTitle);
        }
        // All five listeners are applied together under 0x1800; the toolbar takes the clicked
        // listener as its second listener and the long-clicked one as its first.
        if ((dirty & 0x1800L) != 0L) {
            this.alarmToolbar.setSecondClickListener(viewClicked);
            this.alarmToolbar.setFirstClickListener(viewLongClicked);
            this.addButton.setOnClickListener(itemAdded);
            this.actionLayout.setOnClickListener(actionClicked);
            this.selectButton.setOnClickListener(select);
        }
        if ((0x1a00L & dirty) != 0L) {
            this.alarmToolbar.setVisibleFlag(visibleFlag);
        }
        // The remove button's visibility, focusability and clickability all follow list mode, and
        // the empty text's wording is set here as well, under the list-mode mask rather than the
        // empty-text mask.
        if ((dirty & 0x1804L) != 0L) {
            this.removeButton.setVisibility(removeButtonVisibility);
            this.removeButton.setFocusable(listMode);
            View removeButton = this.removeButton;
            removeButton.setOnClickListener(itemRemoved);
            removeButton.setClickable(listMode);
            TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
        }
        if ((0x1880L & dirty) != 0L) {
            this.listBinding.setTabStripVisible(tabStripVisible);
        }
        // The connection state's flag shows the tabbed view's bar and the busy flag its progress
        // bar, as the tabbed screens' bindings pass them.
        if ((0x1810L & dirty) != 0L) {
            this.listBinding.setPagerVisible(progressVisible);
        }
        if ((0x1c00L & dirty) != 0L) {
            this.listBinding.setTitle(pagerTitle);
        }
        if ((dirty & 0x1802L) != 0L) {
            this.listBinding.setProgressVisible(pagerVisible);
        }
        // Only the empty text's visibility follows field 0; its wording follows field 2.
        if ((dirty & 0x1801L) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirty & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The children are flushed after their setters have run, so the values set above are bound
        // in this same pass.
        this.listBinding.executePendingBindings();
        this.alarmToolbar.executePendingBindings();
    }

    /**
     * Maps each local field id n to bit 1 << n; for example, a change of the title field (id 5)
     * sets 0x20. Only fieldId 0, the whole-object change that an ObservableField reports on set,
     * marks the binding dirty. Any other property id, or an unknown local id, returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                AlarmToolbarBinding toolbarBinding = (AlarmToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Returns true when this binding or either child still has unbound changes; its own flags are
     * checked under the lock, the children outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.alarmToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x1000 is part of every mask in executeBindings, so the next pass re-reads and reapplies
     * everything; both children are invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4096L;
        }
        this.listBinding.invalidateAll();
        this.alarmToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Stores the model before setting 0x800, which every mask includes, so the next pass re-reads
     * each field from the new model, replaces the old registrations and re-points the cached
     * listeners.
     */
    @Override
    public void setViewModel(SectionAssetView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Forwards a click to the view model's onSelect; sectionView is set by executeBindings before
     * the listener is attached, and only while a view model is present.
     */
    public static class SelectListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onSelect(view);
        }
    }

    /**
     * Forwards a click on the action layout to onActionClicked on the view model set by
     * executeBindings.
     */
    public static class ActionClickedListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onActionClicked(view);
        }
    }

    /**
     * Attached to the remove button; forwards a click to onItemRemoved.
     */
    public static class ItemRemovedListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onItemRemoved(view);
        }
    }

    /**
     * Attached to the add button; forwards a click to onItemAdded.
     */
    public static class ItemAddedListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onItemAdded(view);
        }
    }

    /**
     * Passed to the toolbar as its first click listener; forwards a click to onViewLongClicked.
     */
    public static class ViewLongClickedListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onViewLongClicked(view);
        }
    }

    /**
     * Passed to the toolbar as its second click listener; forwards a click to onViewClicked.
     */
    public static class ViewClickedListener implements View.OnClickListener {
        public SectionAssetView sectionView;

        @Override
        public void onClick(View view) {
            this.sectionView.onViewClicked(view);
        }
    }
}
