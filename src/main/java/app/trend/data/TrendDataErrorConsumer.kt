/*
 * Logs errors from the initial trend table cursor stream under the Trend tracking area at level 0.
 * The message text is produced only when logging is enabled and a logger is set; otherwise the
 * error is dropped silently.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

internal object TrendDataErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val area = TrackingArea.Trend
        val msg = TrendDataFailureMessage(t)
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, area.toString(), 0, msg())
            }
        }
    }
}
