/*
 * Sends a notification action through the fragment's presenter and hands the response to
 * NotificationActionResponseHandler on the main thread. Errors are logged by
 * NetworkErrorConsumerB, and the subscription is registered in stateSubscriptions.
 */
package app.bratanex

import app.addToComposite
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class NotifActionRequestConsumer(val presenterHolder: BrataNexFragment, @JvmField val webView: OperateWebView) : Consumer<NotifActionRequest> {
    override fun accept(actionRequest: NotifActionRequest) {
         val presenter = presenterHolder.presenter
         val v = presenter.actionNotification(actionRequest)
         v.observeOn(AndroidSchedulers.mainThread())
          .subscribe(NotificationActionResponseHandler(this), NetworkErrorConsumerB).addToComposite(presenterHolder.stateSubscriptions) 
    }
}
