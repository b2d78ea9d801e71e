/*
 * Applies the KeyboardManager's current keyboard height to its popup. It then shows the popup at
 * the anchor's bottom centre when the type is Numeric and the keyboard is visible, and otherwise
 * dismisses it.
 */
package app.bratanex

import android.view.Gravity
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.KeyboardType

class KeyboardShowRunnable(val keyboardManager: KeyboardManager) : Runnable {
    override fun run() {
        val renderLog = KeyboardRenderLog(keyboardManager)
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 4, renderLog.invoke()?.toString() ?: "null")
        }
        val keyboardHeight = keyboardManager.keyboardHeight
        // Set before showing, so the popup takes the height the manager measured last.
        keyboardManager.popupWindow?.height = keyboardHeight
        val anchorView = keyboardManager.anchorView
        if (anchorView != null) {
            if (keyboardManager.keyboardType == KeyboardType.Numeric && keyboardManager.keyboardVisible) {
                val numericLog = KeyboardNumericLog(keyboardManager)
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 4, numericLog.invoke()?.toString() ?: "null")
                }
                keyboardManager.popupWindow?.showAtLocation(
                    anchorView,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0, 0)
            } else {
                keyboardManager.hideNumericKeyboard()
            }
        }
        // Checked again after the branch: with no anchor the block above is skipped, so this is
        // the only call that dismisses the popup in that case.
        if(keyboardManager.anchorView == null) keyboardManager.hideNumericKeyboard()
    }
}
