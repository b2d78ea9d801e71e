/*
 * Shows a fingerprint prompt and settles an externally set promise with the outcome: resolved with
 * true on success, and rejected on an error, a button press, the third failed attempt or
 * destruction while still pending. onAttach starts the scan with a fresh CancellationSignal and a
 * FingerprintCallback tied to the promise, and onPause cancels that scan. The callback and both
 * button listeners reach back into the dialog to reject, dismiss or count retries, and retryCount
 * is shared by the failure and help paths. The promise must be assigned before the dialog is
 * attached.
 */
package app.login

import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.databinding.DataBindingUtil
import app.logging.TrackingException
import app.logging.TrackingFailure
import app.ui.binding.DialogButtonsBinding
import com.honeywell.operate.R
import kotlinx.android.synthetic.main.activity_login_fingerprint.*

class FingerprintLoginDialog : DialogFragment() {

    // Counts failed and help events; onMaxAttemptsReached acts when it reaches 3.
    private var retryCount: Int = 0

    // Reading it before assignment throws UninitializedPropertyAccessException. Several paths can
    // try to settle it, so onDestroy and the error callback check isDone first.
    lateinit var promise: nl.komponents.kovenant.Deferred<Boolean, Exception>

    private var fingerprintManager: FingerprintManagerCompat? = null

    private var cancellationSignal: CancellationSignal? = null

    private var authenticationCallback: FingerprintCallback? = null

    private var binding: DialogButtonsBinding? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A new instance is made on every attach, so a re-attached dialog does not share the one
        // onPause already called cancel() on.
        cancellationSignal = CancellationSignal()
        // A null context leaves fm null, so no scan starts and no callback is built.
        val fm = context?.let { FingerprintManagerCompat.from(it) }
        fingerprintManager = fm

        if (fm != null) {
            val callback = FingerprintCallback(this, promise)
            authenticationCallback = callback
            // No crypto object and flags 0; the signal is what lets onPause stop this scan.
            fm.authenticate(null, 0, cancellationSignal, callback, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (inflater == null) return null

        // Inflated without a parent and not attached; if the binding is null, onCreateView returns
        // null.
        binding = DataBindingUtil.inflate<DialogButtonsBinding>(inflater, R.layout.activity_login_fingerprint, null, false) as DialogButtonsBinding?

        return binding?.let { b ->
            b.negativeButton.setOnClickListener(ButtonClickListener(0, this))
            b.positiveButton.setOnClickListener(ButtonClickListener(1, this))
            b.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // fm.authenticate is only called in onAttach, so nothing restarts when the dialog resumes after this.
        cancellationSignal?.cancel()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Rejects only a promise that is still pending, so a dialog closed without an answer still
        // settles it, while an earlier result is left as it is.
        if (!promise.promise.isDone()) {
            promise.reject(TrackingException())
        }
    }

    // Counts a failed attempt; the third one rejects the login and closes the dialog.
    fun onMaxAttemptsReached() {
        // Prefix increment: calls 1 and 2 only count, call 3 rejects and dismisses, and calls 4
        // and later do nothing because the count has passed 3.
        if (++retryCount == 3) {
            promise.reject(TrackingFailure())
            dismiss()
        }
    }

    // Declared inner so it can set fingerprint_status and call onMaxAttemptsReached on the owning
    // dialog. onAttach passes that same dialog and its promise.
    inner class FingerprintCallback(
        private val fragment: DialogFragment,
        private val promise: nl.komponents.kovenant.Deferred<Boolean, Exception>
    ) : FingerprintManagerCompat.AuthenticationCallback() {

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            // Guarded because the promise may already be settled, for example by the third failed
            // attempt. The dialog is dismissed either way.
            if (!promise.promise.isDone()) promise.reject(TrackingFailure())
            fragment.dismiss()
        }

        override fun onAuthenticationFailed() {
            // onAuthenticationFailed and onAuthenticationHelp both count toward the three attempts.
            fingerprint_status.text = getString(R.string.try_again)
            onMaxAttemptsReached()
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
            // Shows the platform's hint text, which may be null.
            fingerprint_status.text = helpString
            onMaxAttemptsReached()
        }

        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
            promise.resolve(true)
            fragment.dismiss()
        }
    }

    // 0: negative button, 1: positive button
    class ButtonClickListener(
        private val cancelButton: Int,
        private val dlg: Any
    ) : View.OnClickListener {
        /**
         * Codes other than 0 or 1 do nothing. If dlg is not a FingerprintLoginDialog, the cast
         * throws ClassCastException.
         */
        override fun onClick(v: View?) {
            when (cancelButton) {
                0 -> {
                    (dlg as FingerprintLoginDialog).promise.reject(TrackingException())
                    // The cast above smart-casts dlg, so this dismiss is the dialog's own.
                    dlg.dismiss()
                }
                1 -> {
                    (dlg as FingerprintLoginDialog).promise.reject(TrackingFailure())
                    dlg.dismiss()
                }
            }
        }
    }
}
