/*
 * Binds a ListItemCell to a row that has a checkbox and two text views, keeping the checkbox state
 * and tint in step with the cell's checked field. Each change is recorded as a bit in mDirtyFlags:
 * 0x1 for the checked field, 0x2 for a new view model and 0x4 for a full invalidation.
 * requestRebind leads to executeBindings, which takes and clears these bits under a lock and
 * updates only the views those bits concern. The checked field is watched through
 * updateRegistration, so its changes return through onFieldChange.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.DependentValue
import app.listeditor.actions.ListItemCell
import com.honeywell.operate.R
import com.honeywell.operate.entities.PointListItem

/**
 * Takes the array filled by mapBindings: slots 1 to 4 go to DetailBinding and slot 0 becomes
 * container.
 */
class CheckboxRowBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) :
    DetailBinding(_bindingComponent, _root, 1, bindings[4] as FrameLayout, bindings[3] as CheckBox, bindings[2] as TextView, bindings[1] as TextView) {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) :
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds))

    private var mDirtyFlags: Long = -1
    private val container: RelativeLayout

    override fun setViewModel(viewModel: ListItemCell?) {
        this.viewModel = viewModel
        // The lock guards mDirtyFlags, which observer callbacks may change while a rebind reads
        // it.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which the 0x7 and 0x6 masks in executeBindings both
            // match, so every view is rebound.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local id 0 is the checked field registered in executeBindings; any other id is
            // ignored.
            0 -> {
                return onChangeViewModelChecked(`object` as DependentValue<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelChecked(ViewModelChecked: DependentValue<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                // Returning true makes the binding request a rebind for the set bit.
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the flags together means a change that arrives during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelChecked: Boolean = false
        val viewModelListItemDescription: String?
        val viewModelChecked1: ObservableField<Boolean>? = viewModel?.checked
        var viewModelListItemTag: String? = null
        val viewModelListItem: PointListItem? = viewModel?.listItem
        var java_lang_BooleanViewModelChecked: Boolean? = null
        var androidDrawableSelectedCheckBoxViewCheckBoxAndroidCol: Int = 0

        if ((dirtyFlags and 0x7L) != 0L) {
            // Title and tag are read only for a new view model or a full invalidation; a change to
            // checked alone (0x1) leaves the text views untouched.
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModelListItem != null) {
                    viewModelListItemTag = viewModelListItem.tag
                    viewModelListItemDescription = viewModelListItem.description
                } else {
                    viewModelListItemDescription = null
                    viewModelListItemTag = null
                }
            } else {
                viewModelListItemDescription = null
                viewModelListItemTag = null
            }
            // Re-registers the listener on the current view model's checked field, so replacing
            // the view model moves the listener to the new field.
            updateRegistration(0, viewModelChecked1)
            if (viewModelChecked1 != null) {
                java_lang_BooleanViewModelChecked = viewModelChecked1.get()
            }
            // A null field or null value becomes false.
            viewModelChecked = ViewDataBinding.safeUnbox(java_lang_BooleanViewModelChecked)
            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelChecked) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // Example: flags 0x1 with checked true tint the checkbox hscBlue and tick it, while
            // the titles stay as they are.
            if (viewModelChecked) {
                androidDrawableSelectedCheckBoxViewCheckBoxAndroidCol = checkBox.context.getColor(R.color.hscBlue)
            } else {
                androidDrawableSelectedCheckBoxViewCheckBoxAndroidCol = checkBox.context.getColor(R.color.hscDarkGrey)
            }

        } else {
            viewModelListItemDescription = null
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            // Writes only when the state differs, so an unchanged value leaves the checkbox alone.
            if (checkBox.isChecked != viewModelChecked) {
                checkBox.isChecked = viewModelChecked
            }

            // buttonTintList is set only on SDK 21 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                checkBox.buttonTintList = ColorStateList.valueOf(androidDrawableSelectedCheckBoxViewCheckBoxAndroidCol.toLong().toInt())
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, viewModelListItemDescription)
            TextViewBindingAdapter.setText(subtitleView, viewModelListItemTag)
        }
    }

    init {
        checkBox.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        this.container = bindings[0] as RelativeLayout
        this.container.setTag(null)
        // Tags the root view with this binding so it can be found again from the view.
        _root.setTag(R.id.dataBinding, this)
        // Triggers the first full bind once the views are set up.
        invalidateAll()
    }

    companion object {
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sViewsWithIds = SparseIntArray()
            // Places the checkboxContainer view in slot 4, where the primary constructor reads the
            // FrameLayout.
            sViewsWithIds?.put(R.id.checkboxContainer, 4)
        }
    }
}
