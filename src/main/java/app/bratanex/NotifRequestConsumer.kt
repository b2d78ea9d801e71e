/*
 * Passes a notification request to the presenter's deleteNotifSubscription, delivers the result to
 * NotificationSubscribeResponseSender on the main thread, and logs failures with
 * NetworkErrorConsumer.
 */
package app.bratanex

import app.addToComposite
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class NotifRequestConsumer(val presenterHolder: BrataNexFragment, @JvmField val webView: OperateWebView) :Consumer<NotifRequest> {
    override fun accept(t: NotifRequest) {
        val p = presenterHolder.presenter
        val v = p.deleteNotifSubscription(t)
        val sub = v.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSubscribeResponseSender(this)
                        ,NetworkErrorConsumer)
        // Registered in the fragment's stateSubscriptions, the same group the notification action
        // consumer uses.
        sub.addToComposite(presenterHolder.stateSubscriptions)
    }
}
