/*
 * Robolectric tests of two display views: the numeric keypad popup and the path that posts
 * enumeration values into the page's web view. The keypad test records every KeyEvent the popup
 * hands to its listener and compares the full sequence. The enumeration test passes one response
 * through EnumValuesLogger into EnumValuesRequestConsumer, then reads the last script the web view
 * evaluated.
 */
package app.bratanex

import android.app.Application
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Button
import com.honeywell.operate.R
import com.honeywell.operate.entities.EnumValue
import com.honeywell.operate.entities.EnumValueSet
import com.honeywell.operate.entities.EnumValuesResponse
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayViewsTest {
    /**
     * JUnit builds a new instance for each test, so this holds the default from before the test,
     * and restoreLocale puts it back; without that, later tests would run with the German comma
     * separator.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** The keypad's decimal key follows the locale, and a tap on backspace sends one delete. */
    @Test
    fun keypadSendsTheLocalesSeparatorAndOneDeletePerTap() {
        // Germany writes decimals with a comma, so the decimal key must show "," and send
        // KEYCODE_COMMA.
        Locale.setDefault(Locale.GERMANY)
        val popup = NumericKeyboardPopup(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val keys = mutableListOf<Int>()
        // Key codes are kept in arrival order, so an extra or repeated delete would show up as a
        // mismatch in the list comparison below.
        popup.listener = object : KeyboardPopupWindow.KeyEventListener {
            override fun dispatchKeyEvent(event: KeyEvent) { keys.add(event.keyCode) }
        }
        val decimal = popup.contentView.findViewById<Button>(R.id.decimal_button)
        assertEquals(",", decimal.text.toString())
        decimal.performClick()
        popup.contentView.findViewById<Button>(R.id.num_7_button).performClick()
        val backspace = popup.contentView.findViewById<Button>(R.id.backspace_button)
        // Backspace is driven by raw touch events instead of performClick; one down/up pair 50 ms
        // apart must yield exactly one KEYCODE_DEL.
        val now = SystemClock.uptimeMillis()
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(listOf(KeyEvent.KEYCODE_COMMA, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_DEL), keys)
    }

    /** Enumeration texts reach the page's postbox as a single-quoted literal that stays whole. */
    @Test
    fun enumerationsArePostedToThePageEscaped() {
        val webView = OperateWebView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val response = EnumValuesResponse().apply {
            relayId = 7
            enums = listOf(EnumValueSet().apply {
                // The text holds both an apostrophe and double quotes, so both escapes are
                // checked.
                values = listOf(EnumValue().apply { ordinal = 1; text = "Op's \"AUTO\"" })
            })
        }
        EnumValuesLogger(EnumValuesRequestConsumer(BrataNexFragment(), webView)).invoke(response)
        assertEquals("window.postbox.publish(\"pointdata.response\", { relayId: 7, response: JSON.parse(" +
                "'{\\\"relayId\\\":7,\\\"enums\\\":[{\\\"status\\\":0,\\\"values\\\":[{\\\"ordinal\\\":1," +
                "\\\"text\\\":\\\"Op\\\\u0027s \\\\\\\"AUTO\\\\\\\"\\\"}]}]}') })",
            shadowOf(webView).lastEvaluatedJavascript)
    }
}
