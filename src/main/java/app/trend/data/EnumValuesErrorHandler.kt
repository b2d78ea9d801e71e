/*
 * Failure callback for an enum values request: rejects the shared deferred with the error, then
 * writes a level 0 entry in the Trend area when logging is enabled.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendEnumerationDataUpdate

class EnumValuesErrorHandler(private val pipeline: nl.komponents.kovenant.Deferred<TrendEnumerationDataUpdate, Exception>) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        pipeline.reject(error)
        val logMessage = EnumValuesFailureLog(error)
        val tracker = TrackingArea.Trend
        if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 0, logMessage().toString())

    }
}
