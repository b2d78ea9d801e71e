/*
 * Failure callback for removing items: it shows an alert with the unable-to-remove-items message
 * and an OK button handled by CancelClickListener, and the exception's content is ignored.
 */
package app.listeditor.actions

import android.app.AlertDialog
import com.honeywell.operate.R
import com.honeywell.operate.modules.lists.editor.ListEditorActivity

class RemoveItemsFailureDialog(private val activity: ListEditorActivity): (Exception) -> Unit {
    override fun invoke(error: Exception): Unit {
        AlertDialog.Builder(activity, R.style.AppThemeAlert)
                .setMessage(R.string.unable_to_remove_items_from_list)
                .setPositiveButton(R.string.ok, CancelClickListener(activity))
                .show()
        return Unit
    }
}
