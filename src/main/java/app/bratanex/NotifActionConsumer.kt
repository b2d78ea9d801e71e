package app.bratanex

import app.addTo
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.functions.Consumer

class NotifActionConsumer<T>(
  val presenter: BrataNexFragment, @JvmField val view: OperateWebView
) : Consumer<T> {
  /**
   * request must be a NotifActionRequest. Any other type throws ClassCastException before
   * runNotificationActionClient is reached.
   */
  override fun accept(request: T) {
    val obs = presenter.presenter.runNotificationActionClient(request as NotifActionRequest)
    obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(EventActionResponseHandler(this), NetworkThrowableLogger2.instance)
      .addTo(presenter.stateSubscriptions)
  }
}
