/*
 * Handles the error path of a Plexus health check: it releases whoever waits on the latch, then
 * logs the failure. Together with HealthCheckSuccessRunnable, this counts the latch down on either
 * outcome.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal class HealthCheckErrorHandler<T>(
  private val latch: Ref.ObjectRef<CountDownLatch>
) : Consumer<T> {
  override fun accept(t: T) {
    val e: Throwable = t as Throwable
    // Counting down before logging releases the waiting thread before the log write runs. The
    // latch is read from the box at call time, so a replaced latch is the one released.
    latch.element.countDown()

    val tag = TrackingArea.Network
    val message = HealthCheckFailedLogger
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 1, message.invoke())
      }
    }
  }
}
