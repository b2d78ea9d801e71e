/*
 * Turns touches on a key view into key events for a KeyboardPopupWindow. A tap sends one event on
 * release, while a hold sends repeats from a timer and nothing on release. The flag and the timer
 * holder, both guarded by locking on the flag, decide which of the two paths sends.
 */
package app.bratanex

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlin.jvm.internal.Ref

class RepeatTouchListener(
    val popupWindow: KeyboardPopupWindow,
    val cancelled: Ref.BooleanRef,
    val timerHolder: Ref.ObjectRef<Any?>,
    val keyEvent: KeyEvent
) : View.OnTouchListener {

    /** A listener with its own fresh state, repeating downEvent. */
    constructor(popupWindow: KeyboardPopupWindow, downEvent: KeyEvent) :
        this(popupWindow, Ref.BooleanRef(), Ref.ObjectRef(), downEvent)

    override fun onTouch(button: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelled.element = false

                val initialDelay = popupWindow.initialDelayMs
                val repeatInterval = popupWindow.repeatIntervalMs

                synchronized(cancelled) {
                    // The timer is created while the lock is held, so its first tick cannot run
                    // before the holder is set. With 400 and 100 ms, a 650 ms hold sends events at
                    // 400, 500 and 600 ms.
                    timerHolder.element = fixedRateTimer(initialDelay = initialDelay, period = repeatInterval) {
                        val repeat = synchronized(cancelled) {
                            // A null holder means release or cancel already won. Otherwise the
                            // flag is set, so release sends nothing more.
                            if (timerHolder.element == null) false else { cancelled.element = true; true }
                        }
                        if (repeat) popupWindow.dispatchToListener(keyEvent)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val send = synchronized(cancelled) {
                    (timerHolder.element as? Timer)?.cancel()
                    timerHolder.element = null
                    !cancelled.element
                }

                if (send) {
                    popupWindow.dispatchToListener(keyEvent)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val inside = event.x >= 0 && event.x <= button.width &&
                        event.y >= 0 && event.y <= button.height
                if (!inside) {
                    // Dragging off the button drops the press: no further repeats and no event on
                    // release.
                    cancelled.element = true
                    (timerHolder.element as? Timer)?.cancel()
                    timerHolder.element = null
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelled.element = true
                (timerHolder.element as? Timer)?.cancel()
                timerHolder.element = null
            }
        }
        // Returning false leaves the event to the view's own touch handling.
        return false
    }
}
