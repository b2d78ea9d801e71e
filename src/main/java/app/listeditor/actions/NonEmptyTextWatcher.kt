/*
 * Keeps an alert dialog's positive button enabled only while its text field holds text; the other
 * two callbacks do nothing.
 */
package app.listeditor.actions

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher

class NonEmptyTextWatcher(private val dialog: AlertDialog): TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // The dialog must already be shown, since getButton returns null before that.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !(editable.isNullOrEmpty())
    }

}
