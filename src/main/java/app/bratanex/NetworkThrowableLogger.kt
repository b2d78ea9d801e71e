/*
 * Logs any Throwable it receives as a stack trace string under TrackingArea.Network. It does
 * nothing unless logging is enabled and LogManager holds a non-null logger.
 */
package app.bratanex

import android.util.Log
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

class NetworkThrowableLogger {
    companion object : Consumer<Throwable> {
        override fun accept(result: Throwable) {
            val tag = TrackingArea.Network
            if (LogManager.loggingEnabled) {
                val logger = LogManager.logger
                if (logger != null) {
                    logger.log(null, 0, null, tag.toString(), 0, Log.getStackTraceString(result))
                }
            }
        }
    }
}
