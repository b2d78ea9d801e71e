package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import y.c.k.b_2

class NotifUpdateConsumer<T>(
  val presenter: BrataNexFragment, val view: OperateWebView
) : b_2<T> {
  /**
   * request must be a NotifSubscribeRequest. Any other type throws ClassCastException before
   * watchEventsClient is called.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.watchEventsClient(request as NotifSubscribeRequest)
    obs.j(y.c.h.b.a.a())
      .k(NotificationSubscribeResponseRelay(this), NetworkErrorLogger2.instance, y.c.l.b.a.c, y.c.l.b.a.d)
      .addTo(presenter.stateSubscriptions)
  }
}
