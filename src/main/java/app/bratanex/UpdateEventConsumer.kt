/*
 * Sends each subscription update through the presenter's updateEventNotification and handles the
 * reply on the main thread.
 */
package app.bratanex

import app.addSubscriptionFor
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class UpdateEventConsumer<T>(val presenter: BrataNexFragment, @JvmField val webView: OperateWebView) : Consumer<T>
{
    override fun accept(result: T)
    {
        // A non-NotifSubscribeRequest item throws ClassCastException here, and failures are logged
        // by NetworkErrorLogger's companion.
        presenter.presenter.updateEventNotification(request = result as NotifSubscribeRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventSubscribeResponseRelay(this), (NetworkErrorLogger))
            .addSubscriptionFor(presenter.stateSubscriptions)
    }
}
