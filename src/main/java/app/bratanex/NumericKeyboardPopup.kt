/*
 * Builds an on-screen numeric keypad popup from the numeric_keyboard layout and ties each button
 * to the key-down event it emits. The digit, minus and enter buttons use bindView, and backspace
 * gets a RepeatTouchListener instead. The decimal key follows the separator of the device's
 * default locale, so the keypad matches how numbers are written for the user.
 */
package app.bratanex

import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.LayoutInflater
import android.view.View
import com.honeywell.operate.R
import java.text.DecimalFormatSymbols

/**
 * Numeric Keyboard
 */
class NumericKeyboardPopup(layoutInflater: LayoutInflater) : KeyboardPopupWindow(layoutInflater.inflate(R.layout.numeric_keyboard, null)) {
    init {
        animationStyle = R.style.NumericKeyboardAnimation;

        // Each digit button maps to the KEYCODE of the same digit, sent as an ACTION_DOWN event.
        contentView.findViewById<View>(R.id.num_0_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_0))
        contentView.findViewById<View>(R.id.num_1_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_1))
        contentView.findViewById<View>(R.id.num_2_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_2))
        contentView.findViewById<View>(R.id.num_3_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_3))
        contentView.findViewById<View>(R.id.num_4_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_4))
        contentView.findViewById<View>(R.id.num_5_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_5))
        contentView.findViewById<View>(R.id.num_6_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_6))
        contentView.findViewById<View>(R.id.num_7_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_7))
        contentView.findViewById<View>(R.id.num_8_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_8))
        contentView.findViewById<View>(R.id.num_9_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_9))

        // The negator button emits a plain minus key-down event rather than a dedicated sign key.
        contentView.findViewById<View>(R.id.negator_button).bindView(KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_MINUS))
        contentView.findViewById<View>(R.id.enter_button).bindView(KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Backspace gets a touch listener, built from the popup itself and a KEYCODE_DEL down
        // event, instead of a single bound event.
        contentView.findViewById<View>(R.id.backspace_button).setOnTouchListener(RepeatTouchListener(this, downEvent = KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_DEL)))

        //below sets the decimal key to follow the user locale's decimal separator
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        // DecimalFormatSymbols.getInstance reads the default locale, so a German locale yields ','
        // and a US locale yields '.'.
        val decimalSymbol = decimalFormatSymbols.getDecimalSeparator().toString();

        // A comma separator sends KEYCODE_COMMA. Any other separator sends KEYCODE_PERIOD, and in
        // both cases the separator character itself is passed as bindView's second argument.
        if (decimalSymbol == ",") //check for comma
            contentView.findViewById<View>(R.id.decimal_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_COMMA), decimalSymbol)
        else //for all other region decimal seperators
            contentView.findViewById<View>(R.id.decimal_button).bindView( KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_PERIOD), decimalSymbol)
    }
}
