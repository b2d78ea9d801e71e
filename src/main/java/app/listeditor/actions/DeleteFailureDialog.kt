/*
 * Failure callback for deleting a list: it shows an alert with the unable-to-delete message and an
 * OK button handled by DismissClickListener, and the exception is not read.
 */
package app.listeditor.actions

import android.app.AlertDialog
import com.honeywell.operate.R
import com.honeywell.operate.modules.lists.editor.ListEditorActivity

class DeleteFailureDialog(private val activity: ListEditorActivity): (Exception) -> Unit {
    override fun invoke(error: Exception): Unit {
        AlertDialog.Builder(activity, R.style.AppThemeAlert)
                .setMessage(R.string.unable_to_delete_list)
                .setPositiveButton(R.string.ok, DismissClickListener(activity))
                .show()
        return Unit
    }
}
