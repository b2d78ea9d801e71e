/*
 * Logs a failed promise's Exception as a full stack trace under the Network area when LogManager
 * logging is enabled.
 */
package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea

object NetworkErrorLogger3 : (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 0, Log.getStackTraceString(throwable))
        }
    }
}
