package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import y.c.k.b_2

class NotifActionConsumer<T>(
  val presenter: BrataNexFragment, val view: OperateWebView
) : b_2<T> {
  /**
   * request must be a NotifActionRequest. Any other type throws ClassCastException before
   * runNotificationActionClient is reached.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.runNotificationActionClient(request as NotifActionRequest)
    obs.j(y.c.h.b.a.a())
      .k(EventActionResponseHandler(this), NetworkThrowableLogger2.instance, y.c.l.b.a.c, y.c.l.b.a.d)
      .addTo(presenter.stateSubscriptions)
  }
}
