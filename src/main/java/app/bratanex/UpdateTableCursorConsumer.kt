/*
 * Sends a cursor update to the presenter and relays the outcome, with the original request, to
 * TableCursorUpdateRelay on the main thread. Errors go to NetworkErrorConsumerC, and the
 * subscription joins viewSubscriptions.
 */
package app.bratanex

import app.addToComposite
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class UpdateTableCursorConsumer(val presenterHolder: BrataNexFragment, @JvmField val webView: OperateWebView) :Consumer<TableCursorRequest> {
    override fun accept(tableCursorRequest: TableCursorRequest) {
        val presenter = presenterHolder.presenter
        val v = presenter.updateTableCursor(tableCursorRequest)
        v.observeOn(AndroidSchedulers.mainThread())
            .subscribe(TableCursorUpdateRelay(this, tableCursorRequest), NetworkErrorConsumerC)
            .addToComposite(presenterHolder.viewSubscriptions)
    }
}
