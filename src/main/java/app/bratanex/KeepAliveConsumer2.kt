package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import y.c.k.b_2

class KeepAliveConsumer2<T>(
  val presenter: BrataNexFragment, val view: OperateWebView
) : b_2<T> {
  /**
   * request must be a NotifRequest. Otherwise the cast throws ClassCastException before
   * unsubscribeNotificationClient runs.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.unsubscribeNotificationClient(request as NotifRequest)
    obs.j(y.c.h.b.a.a())
      .k(NotificationSubscribeResponseSink(this), ThrowableLogger.instance, y.c.l.b.a.c, y.c.l.b.a.d)
      .addTo(presenter.stateSubscriptions)
  }
}
