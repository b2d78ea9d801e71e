/*
 * Asks the fragment's presenter for enum values for a request, hands a successful result to
 * EnumValuesResultHandler on the UI thread, and sends failures to NetworkErrorLogger3.
 */
package app.bratanex

import com.honeywell.operate.entities.EnumValuesRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer
import nl.komponents.kovenant.ui.successUi

class EnumValuesRequestConsumer(val presenterHolder: BrataNexFragment, val webView: OperateWebView) : Consumer<EnumValuesRequest> {
    override fun accept(enumValuesRequest: EnumValuesRequest) {

        val p = presenterHolder.presenter
        val v = p.fetchEnumValuesClient(enumValuesRequest )
        v.successUi(EnumValuesResultHandler(this))
        v.fail(NetworkErrorLogger3)
    }

}
