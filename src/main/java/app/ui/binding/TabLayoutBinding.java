/*
 * Drives the visibility of a tabbed layout's containers and its title text from four bound values.
 * Each setter stores its value, sets its own dirty bit, notifies the property and requests a
 * rebind. executeBindings takes and clears the bits under the lock and computes View.VISIBLE (0)
 * or View.GONE (8) for each changed flag. It applies each result only to the views whose mask
 * matches. invalidateAll sets bit 0x10, which every mask contains, so the whole layout is
 * refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.operate.R;
import com.honeywell.operate.components.operatewebview.OperateViewPager;

public class TabLayoutBinding extends OperateViewBinding  {

    /**
     * Gives mapBindings slots 5, 6 and 7 for the tab strip, pager and progress bar, which go on to
     * the superclass constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tabStrip, 5);
        VIEW_IDS.put(R.id.viewPager, 6);
        VIEW_IDS.put(R.id.progressViewDefLoaded, 7);
    }
    /**
     * Bits: 0x1 tabStripVisible, 0x2 pagerVisible, 0x4 progressVisible, 0x8 title, 0x10 full
     * invalidation; -1 keeps all bits set until the constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout tabStripLayout;
    public final LinearLayout progressLayout;
    public final TextView titleView;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    /**
     * Slots 0 to 4 hold the tab-strip layout, the progress layout, the pager container, the
     * tab-strip container and the title view, in that order.
     */
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[7]
                , (TabLayout) bindings[5]
                , (OperateViewPager) bindings[6]
        );
        this.tabStripContainer.setTag(null);
        this.pagerContainer.setTag(null);
        this.tabStripLayout = (LinearLayout) bindings[0];
        this.tabStripLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter called during
            // a pass sets its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assign values
        final boolean tabStripVisible = this.tabStripVisible;
        final boolean pagerVisible = this.pagerVisible;
        final boolean progressVisible = this.progressVisible;
        final String title = this.title;
        // Update views
        int tabStripVisibleTabStripAndroidViewVISIBLETabStripAndroidViewGONE = 0;
        // Mask 0x11 matches a tabStripVisible change or a full invalidation; false yields GONE (8)
        // and true yields VISIBLE (0).
        if ((dirtyFlags & 0x11) != 0) {

            if ((dirtyFlags & 0x11) != 0) {
                long sourceFlag = dirtyFlags;
                if (tabStripVisible) {
                    sourceFlag = dirtyFlags | 0x40;
                } else {
                    sourceFlag = dirtyFlags | 0x20;
                }
                dirtyFlags = sourceFlag;
            }

            if (!tabStripVisible) {
                tabStripVisibleTabStripAndroidViewVISIBLETabStripAndroidViewGONE = 8;
            } else {
                tabStripVisibleTabStripAndroidViewVISIBLETabStripAndroidViewGONE = 0;
            }
        }
        int ifPagerVisibleInvoke_0000AndroidViewVISIBLE = 0;
        if ((dirtyFlags & 0x12) != 0) {
            if ((dirtyFlags & 0x12) != 0) {
                boolean tmpBoolInnerPagerVisibleInvoke_0000 = ViewDataBinding.safeUnbox(pagerVisible);

                    long sourceFlag = dirtyFlags;
                    if (tmpBoolInnerPagerVisibleInvoke_0000) {
                        sourceFlag = dirtyFlags | 0x400;
                    } else {
                        sourceFlag = dirtyFlags | 0x200;
                    }
                    dirtyFlags = sourceFlag;

                if (!tmpBoolInnerPagerVisibleInvoke_0000) {
                    ifPagerVisibleInvoke_0000AndroidViewVISIBLE = 8;
                } else {
                    ifPagerVisibleInvoke_0000AndroidViewVISIBLE = 0;
                }
            }
        }
        int pagerVisibleProgressViewIfProgressVisibleElse_ = 0;
        if ((dirtyFlags & 0x14) != 0) {

            if ((dirtyFlags & 0x14) != 0) {
                long sourceFlag = dirtyFlags;
                if (progressVisible) {
                    sourceFlag = dirtyFlags | 0x100;
                } else {
                    sourceFlag = dirtyFlags | 0x80;
                }
                dirtyFlags = sourceFlag;
            }

            if (!progressVisible) {
                pagerVisibleProgressViewIfProgressVisibleElse_ = 8;
            } else {
                pagerVisibleProgressViewIfProgressVisibleElse_ = 0;
            }
        }
        // Worked case: when only bit 0x1 is set after setTabStripVisible(false), only this branch
        // runs and the tab-strip container becomes GONE; the other three views are left as they
        // were.
        if ((dirtyFlags & 0x11) != 0) {
            this.tabStripContainer.setVisibility(tabStripVisibleTabStripAndroidViewVISIBLETabStripAndroidViewGONE);
        }
        // The pager container follows progressVisible (mask 0x14), while the progress layout below
        // follows pagerVisible (mask 0x12).
        if ((dirtyFlags & 0x14) != 0) {
            this.pagerContainer.setVisibility(pagerVisibleProgressViewIfProgressVisibleElse_);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.progressLayout.setVisibility(ifPagerVisibleInvoke_0000AndroidViewVISIBLE);
        }
        // Mask 0x18 matches a title change or a full invalidation; TextViewBindingAdapter.setText
        // puts the title on titleView.
        if ((dirtyFlags & 0x18) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of or-ing drops any other pending bits, and nothing is lost
            // because 0x10 matches every mask.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void setTabStripVisible(boolean TabStripVisible) {
        this.tabStripVisible = TabStripVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies listeners under this property's binding id; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public void setProgressVisible(boolean ProgressVisible) {
        this.progressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public void setPagerVisible(boolean PagerVisible) {
        this.pagerVisible = PagerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }





}
