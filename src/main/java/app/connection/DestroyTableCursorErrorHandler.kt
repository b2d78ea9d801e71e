/*
 * Logs a fixed failure message whenever destroying a table cursor reports an error.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

internal class DestroyTableCursorErrorHandler<T> : Consumer<T> {
  override fun accept(t: T) {
    // Anything that is not a Throwable throws ClassCastException here.
    val e: Throwable = t as Throwable

    val tag = TrackingArea.Network
    val message = DestroyTableCursorFailureLogger
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 0, message.invoke())
      }
    }
  }

  /**
   * The handler keeps no state, so one shared instance can be reused.
   */
  companion object {
    val instance: DestroyTableCursorErrorHandler<Any?> = DestroyTableCursorErrorHandler<Any?>()
  }
}
