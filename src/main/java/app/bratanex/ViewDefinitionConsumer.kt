/*
 * Ignores the incoming item. When the fragment holds a viewDefinition, it posts that definition's
 * id and JSON to the web view's postbox as a viewDefinition message.
 */
package app.bratanex

import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer
import org.apache.commons.text.StringEscapeUtils

/**
 * Callback to load the ViewDefinition into the webinterface postbox
 */
class ViewDefinitionConsumer<T>(val presenter: BrataNexFragment, val webView: OperateWebView) : Consumer<T> {
    override fun accept(result: T) {
        presenter.viewDefinition?.let{
            // The JSON is escaped to sit inside the single-quoted literal given to JSON.parse, and
            // the replace then shortens four backslashes before an n to two.
            val source = StringEscapeUtils.escapeEcmaScript(it.getJson())
                .replace("\\\\\\\\n", "\\\\n")
            sendPostboxMessage(
                msg = "viewDefinition",
                eventDetail = "{viewId:'" + it.viewId + "', viewDef:JSON.parse('" + source + "')}",
                webView = webView
            )
        }
    }
}
