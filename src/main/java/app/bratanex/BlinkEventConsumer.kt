/*
 * Pushes a Boolean into the web view's document as a BlinkEvent CustomEvent.
 */
package app.bratanex

import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class BlinkEventConsumer<T>(val webView : OperateWebView) : Consumer<T>
{
    override fun accept(result: T)
    {
        // Each item must be a Boolean; any other type throws ClassCastException here.
        val enabled = result as Boolean
        this.webView.evaluateJavascript("var event = new CustomEvent(\"BlinkEvent\", {detail:"+enabled+"});document.dispatchEvent(event);", null)
    }
}
