package app.bratanex

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Base class for keyboard popup windows whose views dispatch key events to a listener.
 *
 * @property initialDelayMs Delay before repeat starts when holding a button (400ms)
 * @property repeatIntervalMs Interval between repeated key events (100ms)
 */
open class KeyboardPopupWindow(contentView: View) : PopupWindow(contentView) {

    /**
     * Interface for receiving key events from the popup.
     */
    interface KeyEventListener {
        fun dispatchKeyEvent(event: KeyEvent)
    }

    /**
     * Listener to receive key events.
     */
    var listener: KeyEventListener? = null

    /**
     * Delay before key repeat starts when holding (ms).
     */
    val initialDelayMs: Long = 400L

    /**
     * Interval between key repeats when holding (ms).
     */
    val repeatIntervalMs: Long = 100L

    init {
        // The popup takes no input method, spans the full width and wraps its height.
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Binds a key event to a view's click.
     *
     * @param view The view to bind
     * @param keyEvent The key event to dispatch
     * @param buttonText Optional text to set if view is a Button
     */
    fun bindView(view: View, keyEvent: KeyEvent, buttonText: String? = null) {
        // Every click sends the same KeyEvent instance to the listener.
        view.setOnClickListener { dispatchToListener(keyEvent) }

        // Text is set only on Buttons. Other views just get the click binding.
        if (buttonText != null && view is android.widget.Button) {
            view.text = buttonText
        }
    }

    /** bindView called on the view itself, as NumericKeyboardPopup does. */
    @JvmName("bindViewTo")
    fun View.bindView(keyEvent: KeyEvent, buttonText: String? = null) = bindView(this, keyEvent, buttonText)

    /**
     * Dispatch a key event to the listener.
     */
    fun dispatchToListener(event: KeyEvent) {
        // With no listener set, key events are dropped.
        listener?.dispatchKeyEvent(event)
    }
}
