/*
 * Turns each subscription request into a createEventNotification call on the fragment's presenter
 * and observes the result on the main thread.
 */
package app.bratanex

import app.addSubscriptionFor
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * Create event notification subscription
 */
class SubscribeEventConsumer<T>(val presenter: BrataNexFragment, @JvmField val webView: OperateWebView) : Consumer<T>
{
    override fun accept(result: T)
    {
        // The item must be a NotifSubscribeRequest. Replies go to EventSubscribeResponseHandler
        // and errors to ErrorReporter.instance, and the disposable is passed on with the
        // fragment's stateSubscriptions.
        presenter.presenter.createEventNotification(request = result as NotifSubscribeRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventSubscribeResponseHandler(this), ErrorReporter.instance)
            .addSubscriptionFor(presenter.stateSubscriptions)
    }
}
