package app.bratanex

import android.graphics.Rect
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.KeyboardType

class KeyboardManager :
    ViewController,
    ViewTreeObserver.OnGlobalLayoutListener,
    KeyboardPopupWindow.KeyEventListener {

    var anchorView: View? = null
    var popupWindow: NumericKeyboardPopup? = null
    var keyboardVisible = false
    var keyboardHeight = 0
    // Kept off the JVM names that ViewController's setKeyboardType/getKeyboardType take
    @get:JvmName("currentKeyboardType") @set:JvmName("assignKeyboardType")
    var keyboardType = KeyboardType.Default
    var handler = Handler()
    /**
     * Identity hash used only to tell instances apart in logs.
     */
    val instanceId = hashCode()

    /**
     * Teardown: dismisses the popup and detaches the layout listener before dropping the anchor.
     */
    override fun onCreate() {
        hideNumericKeyboard()
        anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        anchorView = null
    }

    override fun createView(anchorView: View, layoutInflater: LayoutInflater) {
        this.anchorView = anchorView
        popupWindow = NumericKeyboardPopup(layoutInflater).apply {
            listener = this@KeyboardManager
        }
        anchorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun setKeyboardType(type: KeyboardType) {
        if (type != keyboardType) {
            keyboardType = type
            // Pending show runnables are dropped, so only the latest type decides visibility.
            handler.removeCallbacksAndMessages(null)
            handler.post(KeyboardShowRunnable(this))
        }
    }

    override fun getKeyboardType() = keyboardType

    fun hideNumericKeyboard() {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 4, "KeyboardManager@$instanceId hideNumericKeyboard")
        }
        popupWindow?.dismiss()
    }

    override fun onGlobalLayout() {
        // Layout callbacks that arrive after teardown are ignored.
        val anchor = anchorView ?: return
        val rect = Rect()
        anchor.getWindowVisibleDisplayFrame(rect)
        val bottom = rect.bottom
        val screenHeight = anchor.rootView.height

        // The inset seen on the first layout becomes the baseline, and is taken again when the root
        // height changes or a smaller inset is seen. It is static, so all instances share it.
        val inset = screenHeight - bottom
        if (baseKeyboardOffset == null || screenHeight != baseScreenHeight || inset < baseKeyboardOffset!!) {
            baseKeyboardOffset = inset
            baseScreenHeight = screenHeight
        }

        // E.g. root 2000, visible bottom 1100 and baseline 100 give a height of 800. Zero or less
        // means closed.
        val newKeyboardHeight = screenHeight - bottom - baseKeyboardOffset!!
        val isOpen = newKeyboardHeight > 0

        var showAgain = false
        if (newKeyboardHeight != keyboardHeight) {
            keyboardHeight = newKeyboardHeight
            showAgain = true
        }

        if (isOpen != keyboardVisible) {
            keyboardVisible = isOpen
            showAgain = true
        }

        // Reposts only on a change, so not every layout pass redraws the popup.
        if (showAgain) {
            handler.removeCallbacksAndMessages(null)
            handler.post(KeyboardShowRunnable(this))
        }

        val message = KeyboardHeightMessage(newKeyboardHeight, this)
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, message.invoke())
        }
    }

    private class KeyboardHeightMessage(
        private val keyboardHeight: Int,
        private val manager: KeyboardManager
    ) : () -> String {
        override fun invoke() = "KeyboardManager@${manager.instanceId} onGlobalLayout | Keyboard Height = $keyboardHeight"
    }

    /**
     * Called when a key is pressed in the numeric keyboard popup.
     * Routes the event back to the anchor view.
     */
    override fun dispatchKeyEvent(event: KeyEvent) {
        anchorView?.dispatchKeyEvent(event)
    }

    companion object {
        // Baseline inset; keyboard height is measured against it.
        var baseKeyboardOffset: Int? = null
        // Root height at which the baseline was taken.
        private var baseScreenHeight = 0
    }
}
