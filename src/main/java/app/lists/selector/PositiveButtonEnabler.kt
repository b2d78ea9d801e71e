/*
 * Keeps the dialog's positive button enabled only while the watched text is non-empty.
 */
package app.lists.selector

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher

class PositiveButtonEnabler(val dialog: AlertDialog): TextWatcher {
  override fun afterTextChanged(editable: Editable?) {
    // getButton finds the button only after the dialog has been shown, so attach this watcher
    // after show().
    val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    button.isEnabled = editable != null && editable.isNotEmpty()
  }

  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
