/*
 * Reacts to the delete-subscription response by logging completion and then disposing the stream
 * held in subscription. The Ref.ObjectRef box is read only when the response arrives, so the
 * Disposable can be stored after this handler is built.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.NotifSubscribeResponse
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class DeleteSubscriptionsHandler<T>(
  private val subscription: Ref.ObjectRef<Disposable?>
) : Consumer<T> {
  override fun accept(t: T) {
    // Any other response type throws ClassCastException before logging or disposal.
    val response: NotifSubscribeResponse = t as NotifSubscribeResponse

    val tag = TrackingArea.Network
    val message = DeleteSubscriptionsDoneLogger
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 4, message.invoke())
      }
    }

    // A null element means nothing was stored, so disposal is skipped.
    subscription.element?.dispose()
  }
}
