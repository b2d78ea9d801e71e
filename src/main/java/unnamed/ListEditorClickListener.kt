/*
 * Handles four actions of a ListEditorActivity, chosen by type: renaming the list through a text
 * dialog, toggling every item's check, and two delete confirmation dialogs. Every action is
 * ignored while the activity's loading flag is set. The dialogs pass the activity to listeners
 * that act on confirmation, and any other type throws NullPointerException.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.listeditor.actions.AddItemsClickListener
import app.listeditor.actions.NonEmptyTextWatcher
import app.listeditor.actions.RenameClickListener
import app.listeditor.actions.SaveClickListener
import com.honeywell.operate.R
import com.honeywell.operate.modules.lists.editor.ListEditorActivity

class ListEditorClickListener(
    private val type: Int,
    private val parent: Any
) : View.OnClickListener
{
    override fun onClick(view: View?) {
        when (type) {
            // Rename the list
            0 -> {
                val parent = parent as ListEditorActivity
                // While loading is true the branch falls through and the click does nothing.
                if (!parent.loading) {
                    val editText = EditText(parent.applicationContext)
                    editText.setText(parent.listLabel, TextView.BufferType.EDITABLE)
                    editText.maxLines = 1
                    editText.setSingleLine()
                    val context = parent as Context
                    val color = context.getColor(R.color.hscLightGrey)
                    editText.setHintTextColor(color)
                    val context2 = parent as Context
                    val color2 = context2.getColor(R.color.hscDarkGrey)
                    editText.setTextColor(color2)
                    editText.setLines(1)
                    editText.inputType = 144
                    val frameLayout = FrameLayout(parent as Context)
                    val resources = parent.getResources()
                    // 16 is converted through the display metrics to pixels and truncated to Int,
                    // then reused for the top, left and right margins.
                    val intValue: Int =
                        TypedValue.applyDimension(1, 16.0f, resources.displayMetrics).toInt()
                    // The EditText is added before its layout params are read, because addView
                    // assigns the FrameLayout's default params. Each cast below is checked, and a
                    // margin is skipped if the params aren't FrameLayout.LayoutParams.
                    frameLayout.addView(editText)
                    val frameLayout3 = editText.layoutParams as? FrameLayout.LayoutParams
                    if (frameLayout3 != null) {
                        frameLayout3.topMargin = intValue
                    }
                    val frameLayout4 = editText.layoutParams as? FrameLayout.LayoutParams
                    if (frameLayout4 != null) {
                        frameLayout4.leftMargin = intValue
                    }
                    val frameLayout5 = editText.layoutParams as? FrameLayout.LayoutParams
                    if (frameLayout5 != null) {
                        frameLayout5.rightMargin = intValue
                    }
                    val builder = AlertDialog.Builder(parent as Context, R.style.AppThemeAlert)
                    val builder2 = builder.setTitle(R.string.change_list_name)
                    val builder3 = builder2.setView(frameLayout as View?)
                    // OK hands the activity and this EditText to RenameClickListener; Cancel has
                    // no listener and only closes the dialog.
                    val positiveButton = builder3.setPositiveButton(
                        R.string.ok,
                        RenameClickListener(parent, editText)
                    )
                    val builder4 =
                        positiveButton.setNegativeButton(R.string.cancel, null as DialogInterface.OnClickListener?)
                    val create = builder4.create()
                    // The soft input mode is set on the created dialog's window before show, and
                    // only if a window exists.
                    val window = create.window
                    if (window != null) {
                        window.setSoftInputMode(4)
                    }
                    // Selecting all the text means typing replaces the old name outright.
                    editText.selectAll()
                    create.show()
                    // NonEmptyTextWatcher is attached only after show and is given the dialog
                    // itself.
                    editText.addTextChangedListener(NonEmptyTextWatcher(create))
                    return
                }
            }
            // Toggle between all items checked and none checked
            1 -> {
                val parent = parent as ListEditorActivity
                if (!parent.loading) {
                    // Comparing the total count with the number of checked ids decides the
                    // direction. With 5 cells and 5 checked, all are unchecked; with 5 cells and 3
                    // checked, all 5 become checked. An empty list (0 and 0) goes to uncheckAll.
                    if (parent.listAdapter.getCount() == parent.listAdapter.getCheckedIds().size) {
                        parent.listAdapter.uncheckAll()
                    } else {
                        val count = parent.listAdapter.getCount()
                        for (i in 0..count - 1) {
                            // Cells 0 through count − 1 are checked one by one through their
                            // observable checked flags.
                            parent.listAdapter.cells.get(i).checked.set(true)
                        }
                    }
                    // The bin button is refreshed after either direction so it follows the new
                    // selection.
                    parent.updateBinButton()
                    return
                }
            }
            // Confirm deleting the whole list
            2 -> {
                val parent = parent as ListEditorActivity
                if (!parent.loading) {
                    val builder = AlertDialog.Builder(parent as Context, R.style.AppThemeAlert)
                    val builder2 = builder.setMessage(R.string.are_you_sure_you_want_to_delete_this_list)
                    // Confirming hands the activity to SaveClickListener; Cancel passes no
                    // listener, so it only dismisses.
                    val positiveButton = builder2.setPositiveButton(
                        R.string.delete_list,
                        SaveClickListener(parent)
                    )
                    val builder3 =
                        positiveButton.setNegativeButton(R.string.cancel, null as DialogInterface.OnClickListener?)
                    builder3.show()
                    return
                }
            }
            // Confirm deleting the selected items
            3 -> {
                val parent = parent as ListEditorActivity
                if (!parent.loading) {
                    val builder = AlertDialog.Builder(parent as Context, R.style.AppThemeAlert)
                    val builder2 = builder.setMessage(R.string.are_you_sure_you_want_to_delete_these_items_from_this_list)
                    // Confirming hands the activity to AddItemsClickListener; as above, Cancel
                    // only dismisses.
                    val positiveButton = builder2.setPositiveButton(
                        R.string.delete,
                        AddItemsClickListener(parent)
                    )
                    val builder3 =
                        positiveButton.setNegativeButton(R.string.cancel, null as DialogInterface.OnClickListener?)
                    builder3.show()
                    return
                }
            }
            else -> throw NullPointerException()
        }
    }
}
