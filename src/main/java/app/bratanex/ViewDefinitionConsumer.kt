package app.bratanex

import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

/**
 * Callback to load the ViewDefinition into the webinterface postbox
 */
class ViewDefinitionConsumer<T>(val presenter: BrataNexFragment, val webView: OperateWebView) : Consumer<T> {
    override fun accept(result: T) {
        presenter.viewDefinition?.let{
            val source = d0.a.a.b.a.a(it.json)
                .replace("\\\\\\\\n", "\\\\n")
            sendPostboxMessage(
                msg = "viewDefinition",
                eventDetail = "{viewId:'" + it.viewId + "', viewDef:JSON.parse('" + source + "')}",
                webView = webView
            )
        }
    }
}
