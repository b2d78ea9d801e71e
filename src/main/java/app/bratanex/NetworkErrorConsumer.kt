/*
 * Logs a stream error's full stack trace under the Network tracking area, but only while
 * LogManager logging is enabled.
 */
package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

object NetworkErrorConsumer:Consumer<Throwable>{
    override fun accept(throwable: Throwable) {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 0, Log.getStackTraceString(throwable))
        }
    }
}
