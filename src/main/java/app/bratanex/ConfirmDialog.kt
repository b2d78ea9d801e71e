/*
 * Shows a two-button alert and sends each outcome to one of two optional callbacks. The positive
 * button runs positiveAction. The negative button and cancelling both run negativeAction. The
 * title, message and positive label are read from header only when the dialog is built. The
 * callbacks are read at click time, so they can be set or replaced while the dialog is showing.
 */
package app.bratanex

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle

class ConfirmDialog : DialogFragment() {
    var header: StringTriple? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null

    /**
     * Back presses and outside touches land here and are treated the same as the negative button.
     */
    override fun onCancel(di: DialogInterface) {
        negativeAction?.invoke()
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(header?.first)
        builder.setMessage(header?.second)
        builder.setPositiveButton(header?.third, ButtonClickListener(0, this))
        builder.setNegativeButton(null, ButtonClickListener(1, this))
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ButtonClickListener(val clickAction: Int, val owner: ConfirmDialog) :
            DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            // Code 0 picks the positive callback and 1 the negative one. onCreateDialog passes
            // only these two codes, so the throwing branch cannot be reached from this class.
            when (clickAction) {
                0 -> owner.positiveAction?.invoke()
                1 -> owner.negativeAction?.invoke()
                else -> throw NullPointerException()
            }
        }
    }
}
