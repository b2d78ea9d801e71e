/*
 * Binds a LegendCell's six observable fields to a toggle row's two images, three text views and
 * root background. Field changes and setItemData OR bits into dirtyFlags. executeBindings later
 * takes and clears those bits, re-reads only the fields whose bits are set, and pushes the values
 * to the views. Bits 0x40 (new item) and 0x80 (invalidateAll) are in every block's mask, so either
 * one refreshes everything. One ToggleClickListener on both images flips the item's toggle
 * subject.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.currentValue
import app.trend.event.LegendCell
import com.honeywell.operate.R

/**
 * Receives the six views found by mapBindings; the 6 passed up equals the number of registration
 * slots, 0 to 5, used by updateRegistration and onFieldChange.
 */
open class ToggleItemBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ListItemBinding(
  component,
  view,
  6,
  bindings[2] as ImageView,
  bindings[3] as TextView,
  bindings[5] as TextView,
  bindings[4] as TextView
) {
  /**
   * Created on the first pass that sees a non-null item and reused after that; only its viewModel
   * is changed.
   */
  var clickListener: ToggleClickListener? = null

  val indicatorView: ImageView

  val rootLayout: RelativeLayout

  /**
   * Pending-change bits: 0x1 to 0x20 for the label, value, color, units, selected and visible
   * fields, 0x40 for a new item and 0x80 for invalidateAll. The field starts with all bits set,
   * and init replaces that with 0x80. It is accessed only inside synchronized(this).
   */
  private var dirtyFlags: Long = -1L

  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 6, null, null))

  init {
    this.icon.tag = null
    this.primaryText.tag = null
    this.rootLayout = (bindings[0] as RelativeLayout)
    this.rootLayout.tag = null
    this.indicatorView = (bindings[1] as ImageView)
    this.indicatorView.tag = null
    this.secondaryText.tag = null
    this.statusText.tag = null
    view.setTag(R.id.dataBinding, this)
    // Leaves only 0x80 set and requests a rebind, so the first executeBindings fills every view.
    invalidateAll()
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Takes and clears the flags under the lock, so a field change that arrives while the views
    // are updating sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val itemData = this.itemData
    var itemDataLabelField: ObservableField<String>? = null
    var visibilityMaskedViewRootBgColorGetInt = 0
    var itemDataLabelFieldGet: String? = null
    var itemDataValueFieldGet: Int? = null
    var itemDataUnitsFieldGet: String? = null
    var itemDataSelectedFieldGet: Int? = null
    var itemDataColorField: ObservableField<String>? = null
    var itemDataValueField: ObservableField<Int>? = null
    var itemDataVisibleFieldGetInt = 0
    var itemDataColorFieldGet: String? = null
    var itemDataUnitsField: ObservableField<String>? = null
    var itemDataSelectedField: ObservableField<Int>? = null
    var itemDataVisibleField: ObservableField<Boolean>? = null
    var itemDataOnClickListener: ToggleClickListener? = null

    // Example: a label change alone leaves 0x1, so of the inner blocks only the 0xc1 block reads
    // data, while setItemData leaves 0x40 and every block runs.
    if ((dirtyFlags and 0xffL) != 0L) {


      if ((dirtyFlags and 0xc0L) != 0L) {
        if (itemData != null) {
          // With a null item the listener stays null, and the 0xc0 block below removes the click
          // listeners from both images.
          if (clickListener == null) {
            clickListener = ToggleClickListener()
          }
          clickListener!!.viewModel = itemData
          itemDataOnClickListener = clickListener
        }
      }
      if ((dirtyFlags and 0xc1L) != 0L) {
        if (itemData != null) {
          itemDataLabelField = itemData.labelField
        }
        // Points slot 0 at the current label field, or drops it when null, so later changes to
        // that field reach onFieldChange as slot 0; slots 1 to 5 work the same way.
        updateRegistration(0, itemDataLabelField)
        if (itemDataLabelField != null) {
          itemDataLabelFieldGet = itemDataLabelField.get()
        }
      }
      if ((dirtyFlags and 0xc2L) != 0L) {
        if (itemData != null) {
          itemDataValueField = itemData.valueField
        }
        updateRegistration(1, itemDataValueField)
        if (itemDataValueField != null) {
          itemDataValueFieldGet = itemDataValueField.get()
        }
      }
      if ((dirtyFlags and 0xc4L) != 0L) {
        if (itemData != null) {
          itemDataColorField = itemData.colorField
        }
        updateRegistration(2, itemDataColorField)
        if (itemDataColorField != null) {
          itemDataColorFieldGet = itemDataColorField.get()
        }
      }
      if ((dirtyFlags and 0xc8L) != 0L) {
        if (itemData != null) {
          itemDataUnitsField = itemData.unitsField
        }
        updateRegistration(3, itemDataUnitsField)
        if (itemDataUnitsField != null) {
          itemDataUnitsFieldGet = itemDataUnitsField.get()
        }
      }
      if ((dirtyFlags and 0xd0L) != 0L) {
        if (itemData != null) {
          itemDataSelectedField = itemData.selectedField
        }
        updateRegistration(4, itemDataSelectedField)
        if (itemDataSelectedField != null) {
          itemDataSelectedFieldGet = itemDataSelectedField.get()
        }
      }
      if ((dirtyFlags and 0xe0L) != 0L) {
        if (itemData != null) {
          itemDataVisibleField = itemData.visibleField
        }
        updateRegistration(5, itemDataVisibleField)
        // safeUnbox turns a missing item, field or value into false.
        val itemDataVisibleFieldGetBoolean = ViewDataBinding.safeUnbox(if (itemDataVisibleField != null)
          itemDataVisibleField.get()
        else
          null)
        if ((dirtyFlags and 0xe0L) != 0L) {
          if (itemDataVisibleFieldGetBoolean) {
            dirtyFlags = dirtyFlags or 0x200L
            dirtyFlags = dirtyFlags or 0x800L
          }
          else {
            dirtyFlags = dirtyFlags or 0x100L
            dirtyFlags = dirtyFlags or 0x400L
          }
        }
        // The indicator is the inverse of the icon. true shows the icon and hides the indicator,
        // and false or null does the opposite.
        if (itemDataVisibleFieldGetBoolean)
          visibilityMaskedViewRootBgColorGetInt = View.INVISIBLE
        else
          visibilityMaskedViewRootBgColorGetInt = View.VISIBLE
        if (itemDataVisibleFieldGetBoolean)
          itemDataVisibleFieldGetInt = View.VISIBLE
        else
          itemDataVisibleFieldGetInt = View.INVISIBLE
      }
    }

    // The selected field's Int is the ARGB tint for both images, applied only from Lollipop on. It
    // must be non-null whenever this block runs, or the !! throws.
    if ((dirtyFlags and 0xd0L) != 0L) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.icon.imageTintList = ColorStateList.valueOf(itemDataSelectedFieldGet!!)
        this.indicatorView.imageTintList = ColorStateList.valueOf(itemDataSelectedFieldGet)
      }
    }
    if ((dirtyFlags and 0xe0L) != 0L) {
      this.icon.visibility = itemDataVisibleFieldGetInt
      this.indicatorView.visibility = visibilityMaskedViewRootBgColorGetInt
    }
    if ((dirtyFlags and 0xc0L) != 0L) {
      this.icon.setOnClickListener(itemDataOnClickListener)
      this.indicatorView.setOnClickListener(itemDataOnClickListener)
    }
    // The color field's string becomes primaryText's text; the label goes to secondaryText and the
    // units to statusText below.
    if ((dirtyFlags and 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(this.primaryText, itemDataColorFieldGet)
    }
    if ((dirtyFlags and 0xc2L) != 0L) {
      // The value field's Int is the background color and, like the tint, must be non-null when
      // this block runs.
      this.rootLayout.setBackground(ColorDrawable(itemDataValueFieldGet!!))
    }
    if ((dirtyFlags and 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(this.secondaryText, itemDataLabelFieldGet)
    }
    if ((dirtyFlags and 0xc8L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, itemDataUnitsFieldGet)
    }
  }

  /**
   * Routes a change from registration slot n to its handler, and true means a bit was set; unknown
   * slots return false.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeItemDataLabelField(`object` as ObservableField<String>?, fieldId)
      1 -> return onChangeItemDataValueField(`object` as ObservableField<Int>?, fieldId)
      2 -> return onChangeItemDataColorField(`object` as ObservableField<String>?, fieldId)
      3 -> return onChangeItemDataUnitsField(`object` as ObservableField<String>?, fieldId)
      4 -> return onChangeItemDataSelectedField(`object` as ObservableField<Int>?, fieldId)
      5 -> return onChangeItemDataVisibleField(`object` as ObservableField<Boolean>?, fieldId)
    }
    return false
  }

  /**
   * Only fieldId 0, the id ObservableField.set reports, sets bit 0x1. The five handlers below
   * follow the same pattern with bits 0x2 to 0x20.
   */
  private fun onChangeItemDataLabelField(ItemData: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L

      }
      return true
    }
    return false
  }

  private fun onChangeItemDataValueField(ItemData: ObservableField<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L

      }
      return true
    }
    return false
  }

  private fun onChangeItemDataColorField(ItemData: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L

      }
      return true
    }
    return false
  }

  private fun onChangeItemDataUnitsField(ItemData: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L

      }
      return true
    }
    return false
  }

  private fun onChangeItemDataSelectedField(ItemData: ObservableField<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L

      }
      return true
    }
    return false
  }

  private fun onChangeItemDataVisibleField(ItemData: ObservableField<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20L

      }
      return true
    }
    return false
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Assigns 0x80 rather than ORing it in, which loses nothing because 0x80 is in every mask.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x80L
    }
    requestRebind()
  }

  /**
   * Bit 0x40 makes the next pass re-read all six fields from the new item and move the
   * registrations to them.
   */
  override fun setItemData(itemData: LegendCell?) {
    this.itemData = itemData
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x40L

    }
    notifyPropertyChanged(3)
    super.requestRebind()
  }

  /**
   * Its viewModel is set before it is attached in executeBindings. A tap sends the negation of the
   * toggle subject's current value, so each tap flips it.
   */
  open class ToggleClickListener : View.OnClickListener {
    var viewModel: LegendCell? = null

    override fun onClick(view: View) {
      val viewSettings = viewModel!!.plotViewSettings
      viewSettings.toggleSubject.onNext(!viewSettings.toggleSubject.currentValue())
    }

  }
}
