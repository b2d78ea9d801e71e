/*
 * Runs one fingerprint check while the dialog is visible and reports exactly one Boolean result
 * through resultCallback. show starts a timeout task and, if hardware and enrolled fingerprints
 * exist, a scan whose events FingerprintAuthCallback handles. finishAuth is the shared exit: it
 * clears the callback so any later call reports nothing, removes the pending timeout and cancels
 * the scan.
 */
package app.bratanex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.honeywell.operate.R

class FingerprintDialog(context: Context) : Dialog(context) {
    /**
     * Delay of 30000 ms (30 seconds) before the posted ContextCanceller task runs.
     */
    val AUTHENTICATION_DURATION_MS = 30000L
    val fingerprintManager = FingerprintManagerCompat.from(context)
    var handler = Handler()

    var cancellationSignal: CancellationSignal? = null
    var resultCallback: ((Boolean) -> Unit)? = null

    companion object {
      fun showError(dialog: FingerprintDialog, error: String) {
            dialog.apply {
              findViewById<ImageView>(R.id.fingerprint_icon).setImageResource(R.drawable.error)
              findViewById<ImageView>(R.id.fingerprint_icon).setColorFilter(context.resources.getColor(R.color.fingerprintErrorColor, null))
              findViewById<TextView>(R.id.fingerprint_instructions).setText(error)
              findViewById<TextView>(R.id.fingerprint_instructions).setTextColor(context.resources.getColor(R.color.fingerprintErrorColor, null))
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
      super.onCreate(bundle)
      setContentView(R.layout.dialog_control_confirmation_biometrics)

      findViewById<ImageView>(R.id.fingerprint_icon).apply {
        setColorFilter(this@FingerprintDialog.context.resources.getColor(R.color.fingerprintNormalColor, null))
      }

      findViewById<Button>(R.id.cancel_button).setOnClickListener {
        cancel()
      }
    }

    override fun show() {
      super.show()
      handler.postDelayed(ContextCanceller(this), AUTHENTICATION_DURATION_MS)
      // With no sensor or no enrolled fingerprints, no scan starts. The dialog then stays open
      // until the timeout task or the cancel button ends it.
      if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
        cancellationSignal = CancellationSignal()
        fingerprintManager.authenticate(null,
                0,
                cancellationSignal,
                FingerprintAuthCallback(this),
                null
        )
      }
    }

    /**
     * Every cancel path, including the cancel button, reports false before the dialog closes.
     */
    override fun cancel() {
      finishAuth(false)
      super.cancel()
    }

    fun finishAuth(success: Boolean) {
      resultCallback?.invoke(success)
      resultCallback = null
      // Clearing all handler messages drops the pending timeout, so it cannot fire after a result
      // has been reported.
      handler.removeCallbacksAndMessages(null)
      cancellationSignal?.cancel()
    }
}
