/*
 * Failure callback for editing a list: it shows an alert with the unable-to-edit message and an OK
 * button handled by CloseClickListener, and every exception gets the same message.
 */
package app.listeditor.actions

import android.app.AlertDialog
import com.honeywell.operate.R
import com.honeywell.operate.modules.lists.editor.ListEditorActivity

class EditListFailureDialog(private val activity: ListEditorActivity): (Exception) -> Unit {
    override fun invoke(error: Exception): Unit {
        AlertDialog.Builder(activity, R.style.AppThemeAlert)
                .setMessage(R.string.unable_to_edit_list)
                .setPositiveButton(R.string.ok, CloseClickListener(activity))
                .show()
        return Unit
    }
}
