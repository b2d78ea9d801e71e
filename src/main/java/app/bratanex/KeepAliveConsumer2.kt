package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class KeepAliveConsumer2<T>(
  val presenter: BrataNexFragment, @JvmField val view: OperateWebView
) : Consumer<T> {
  /**
   * request must be a NotifRequest. Otherwise the cast throws ClassCastException before
   * unsubscribeNotificationClient runs.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.unsubscribeNotificationClient(request as NotifRequest)
    obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(NotificationSubscribeResponseSink(this), ThrowableLogger.instance)
      .addTo(presenter.stateSubscriptions)
  }
}
