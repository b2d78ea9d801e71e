/*
 * Logs errors from the re-requested table cursor stream that TrendLiveData opens after a sequence
 * gap, at level 0 in the Trend area. Nothing is logged unless logging is enabled and a logger is
 * set.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

internal object TrendDataRetryErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val area = TrackingArea.Trend
        val msg = TrendDataFailureLog(t)
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, area.toString(), 0, msg())
            }
        }
    }
}
