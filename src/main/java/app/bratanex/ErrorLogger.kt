package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

class ErrorLogger<T> : Consumer<T> {
  override fun accept(t: T) {
    // An input that is not a Throwable throws ClassCastException.
    val throwable = t as Throwable
    val tag = TrackingArea.Network
    if (LogManager.enabled) {
      val sink = LogManager.sink
      if (sink != null) {
        sink.a(null, 0, null, tag.toString(), 0, Log.getStackTraceString(throwable))
      }
    }
  }

  companion object {
    /**
     * One shared instance serves as an error callback.
     */
    val instance = ErrorLogger<Throwable>()
  }
}
