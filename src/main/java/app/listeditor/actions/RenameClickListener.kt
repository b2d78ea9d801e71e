/*
 * Handles the confirm button of a rename dialog by asking the presenter to rename the list to the
 * typed name, then rebinding the list on success or showing the edit failure dialog on error.
 */
package app.listeditor.actions

import android.content.DialogInterface
import android.widget.EditText
import com.honeywell.operate.modules.lists.editor.ListEditorActivity
import nl.komponents.kovenant.ui.failUi
import nl.komponents.kovenant.ui.successUi

class RenameClickListener constructor(private val activity: ListEditorActivity, private val input: EditText): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val newName = input.text.toString()
        // If the name is unchanged, no request is sent and no loading state is shown.
        if (newName != activity.listLabel) {
            activity.showLoading()
            val request = activity
                    .presenter
                    .renameList(newName)
            request.successUi (activity::bindList)
            request.failUi(EditListFailureDialog(activity))
        }

    }
}
