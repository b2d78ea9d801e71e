package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class NotifUpdateConsumer<T>(
  val presenter: BrataNexFragment, @JvmField val view: OperateWebView
) : Consumer<T> {
  /**
   * request must be a NotifSubscribeRequest. Any other type throws ClassCastException before
   * watchEventsClient is called.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.watchEventsClient(request as NotifSubscribeRequest)
    obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(NotificationSubscribeResponseRelay(this), NetworkErrorLogger2.instance)
      .addTo(presenter.stateSubscriptions)
  }
}
