/*
 * Shows a confirmation dialog that reports its outcome through unlockCallback: true when the
 * slider reaches Unlocked, and false on cancel or after the timeout. show starts the timer, and
 * finish both clears the callback and removes the pending timer, so whichever path runs first is
 * the only one reported.
 */
package app.bratanex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import com.honeywell.operate.R
import com.honeywell.operate.views.LockSlider

/**
 * Dialog with a swipe based lock slider control
 */
class LockSliderDialog(context: Context) : Dialog(context), LockSlider.OnStateChangedListener {

    /**
     * Cleared after the first report, so each callback that is set receives at most one result.
     */
    var unlockCallback: ((Boolean)->Unit)? = null
    private val handler = Handler()
    /**
     * 30000 ms, so a dialog left untouched reports false and closes after 30 seconds.
     */
    private val timeoutMillis: Long = 30000L

    override fun onStateChanged(state: LockSlider.LockState) {
        if(state == LockSlider.LockState.Unlocked) {
            finish(true)
           dismiss()
        }
    }

    fun finish(unlocked : Boolean) {
        unlockCallback?.invoke(unlocked)
        unlockCallback = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun show() {
        super.show()
        handler.postDelayed(RequestCanceller(this), timeoutMillis)
    }

    public override fun cancel() {
        finish(false)
        super.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_control_confirmation)

        findViewById<LockSlider>(R.id.lock_slider).setOnStateChangedListener(this); // call when slider state changed
        findViewById<Button>(R.id.cancel_button).setOnClickListener { cancel() }
    }

    private class RequestCanceller(private val dialog: LockSliderDialog) : Runnable{
        override fun run() {
            dialog.finish(false)
            dialog.dismiss()
        }
    }
}
