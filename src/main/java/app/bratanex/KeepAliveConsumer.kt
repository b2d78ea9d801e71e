/*
 * Sends each keep-alive notification request through the fragment's presenter and handles the
 * reply on the main thread.
 */
package app.bratanex

import app.addSubscriptionFor
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * Keep alive request
 */
class KeepAliveConsumer<T>(val presenter: BrataNexFragment, @JvmField val webView: OperateWebView) : Consumer<T>
{
    override fun accept(result: T)
    {
        // The item must be a NotifRequest. Replies go to EventSubscribeResponseSink and errors to
        // KeepAliveErrorLogger, and the subscription goes to addSubscriptionFor with the
        // fragment's stateSubscriptions.
        presenter.presenter.keepAliveEventNotification(request = result as NotifRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EventSubscribeResponseSink(this), KeepAliveErrorLogger
            )
            .addSubscriptionFor(presenter.stateSubscriptions)
    }
}
