/*
 * Creates a table cursor through the presenter for the request and passes the result, together
 * with that request, to TableCursorUpdateHandler on the main thread. Errors are logged via
 * ErrorLogger.instance, and the subscription is kept in connectionSubscriptions.
 */
package app.bratanex

import app.addToComposite
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class TableCursorRequestConsumer(val presenterHolder: BrataNexFragment, @JvmField val webView: OperateWebView) :
    Consumer<TableCursorRequest> {
    override fun accept(request: TableCursorRequest) {
        val presenter = presenterHolder.presenter
        val subscription = presenter.createTableCursor(request)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(TableCursorUpdateHandler(this, request),
                                    ErrorLogger.instance)
        subscription.addToComposite(presenterHolder.connectionSubscriptions)
    }

}
