/*
 * Serves as an Rx error consumer. When logging is enabled and a capture logger exists, it writes
 * the throwable's stack trace under the Network tracking-area tag. Otherwise the error is dropped
 * without output.
 */
package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

object ErrorReporter : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    val tag = TrackingArea.Network
    if (LogManager.loggingEnabled) {
      val logger = LogManager.captureLogger
      if (logger != null) {
        logger.a(null, 0, null, tag.toString(), 0, Log.getStackTraceString(t))
      }
    }
  }

  /** The name the event consumer uses for this consumer. */
  val instance get() = this
}
