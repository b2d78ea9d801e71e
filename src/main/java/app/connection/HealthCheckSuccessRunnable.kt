/*
 * Handles the success path of a Plexus health check: it counts down the latch in the shared box,
 * then logs success. It mirrors HealthCheckErrorHandler, so a thread waiting on the latch is
 * released whichever outcome arrives.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Action

internal class HealthCheckSuccessRunnable(
  private val latch: Ref.ObjectRef<CountDownLatch>
) : Action {
  override fun run() {
    // The latch is released before logging, so the waiter does not depend on the log write; it is
    // read from the box at call time.
    latch.element.countDown()

    val tag = TrackingArea.Network
    val message = HealthCheckSuccessLogger
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 1, message.invoke())
      }
    }
  }

  /**
   * Nested singleton that supplies the success text, which is built only inside the logging check.
   */
  object HealthCheckSuccessLogger : Function0<String> {
    override fun invoke(): String = "Plexus health check succeeded"
  }
}
