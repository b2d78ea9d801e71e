package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class NotifDeleteConsumer<T>(
  val presenter: BrataNexFragment, @JvmField val view: OperateWebView
) : Consumer<T> {
  /**
   * request must be a NotifRequest. Otherwise the cast throws ClassCastException and
   * fetchNotificationClient is never called.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.fetchNotificationClient(request as NotifRequest)
    obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(EventSubscribeResponseSender(this), NotifDeleteErrorLogger.instance)
      .addTo(presenter.stateSubscriptions)
  }
}
