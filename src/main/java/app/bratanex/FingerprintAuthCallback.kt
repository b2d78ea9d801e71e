/*
 * Relays fingerprint scan events to the owning dialog. On success it reports true and closes the
 * dialog. Errors, help hints and unrecognised fingers only show red text in the dialog and never
 * finish the attempt.
 */
package app.bratanex

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.honeywell.operate.R

class FingerprintAuthCallback(val dialog: FingerprintDialog) : FingerprintManagerCompat.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        dialog.apply {
            // finishAuth must run first so the callback receives true. dismiss does not go through
            // the cancel override, so it reports nothing further.
            finishAuth(true)
            dismiss()
        }
    }

    override fun onAuthenticationError(code: Int, message: CharSequence?) {
      FingerprintDialog.showError(dialog, "$message")
    }

    override fun onAuthenticationFailed() {
      val context1 = dialog.context
      FingerprintDialog.showError(dialog, context1.resources.getString(R.string.not_recognized))
    }

    override fun onAuthenticationHelp(code: Int, message: CharSequence?) {
      FingerprintDialog.showError(dialog, "$message")
    }
}
