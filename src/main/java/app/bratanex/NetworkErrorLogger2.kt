package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

class NetworkErrorLogger2<T> : Consumer<T> {
  override fun accept(t: T) {
    // A non-Throwable argument fails this cast with ClassCastException.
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
     * Shared instance, used by NotifUpdateConsumer for errors.
     */
    val instance = NetworkErrorLogger2<Throwable>()
  }
}
