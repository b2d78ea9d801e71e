package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class NotifSubscribeConsumer<T>(
  val presenter: BrataNexFragment, @JvmField val view: OperateWebView
) : Consumer<T> {
  /**
   * request must be a NotifSubscribeRequest. Any other type throws ClassCastException before
   * subscribeEventsClient is called.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.subscribeEventsClient(request as NotifSubscribeRequest)
    obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(NotificationSubscribeResponseHandler(this), NotifSubscribeErrorLogger.instance)
      .addTo(presenter.stateSubscriptions)
  }
}
