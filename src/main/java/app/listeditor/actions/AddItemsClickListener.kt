/*
 * Handles the confirm button of the add-items dialog by building the full tag list to keep and
 * sending it to the presenter in one addItems call. The checked positions from the adapter are
 * matched against positions in inSorItems.toTags(), so both must share the same order.
 */
package app.listeditor.actions

import android.content.DialogInterface
import com.honeywell.operate.entities.toTags
import com.honeywell.operate.modules.lists.editor.ListEditorActivity
import nl.komponents.kovenant.ui.failUi
import nl.komponents.kovenant.ui.successUi

class AddItemsClickListener constructor(private val activity: ListEditorActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val checkedIds: List<Int> = activity.listAdapter.getCheckedIds()
        // keep only the items whose position is not checked
        val listItems: MutableList<String> = activity.inSorItems
                .toTags()
                .withIndex()
                .filterNot {
                    val index = it.index
                    // For example, tags [a, b, c] with checked ids [1] leave [a, c], and then the
                    // notInSorItems tags are appended.
                    checkedIds.contains(index)
                }.map{it.value }
                .toMutableList()
        listItems.addAll(activity.notInSorItems.toTags())
        activity.showLoading()
        val request = activity
                .presenter
                .addItems(listItems)
        request.successUi (activity::bindList)
        request.failUi(RemoveItemsFailureDialog(activity))
        activity.listAdapter.uncheckAll()
        activity.updateBinButton()
    }
}
