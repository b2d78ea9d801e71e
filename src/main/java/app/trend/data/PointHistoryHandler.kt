/*
 * Success callback for a history request: logs through PointHistoryBlockLog, which receives the
 * handler itself, then resolves the deferred. The response is tagged with its block index and
 * sample interval so the receiver knows which block it fills.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendHistoryDataUpdate
import app.trend.TrendSampleInterval
import com.honeywell.operate.entities.PointHistoryResponse

internal class PointHistoryHandler(val index: Int, val sampleInterval: TrendSampleInterval, private val pipeline: nl.komponents.kovenant.Deferred<TrendHistoryDataUpdate, Exception>) : (PointHistoryResponse) -> Unit {
    override fun invoke(response: PointHistoryResponse) {
        val logMessage = PointHistoryBlockLog(this)
        val tracker = TrackingArea.Trend
        if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 3, logMessage().toString())

        val pointResponse = TrendHistoryDataUpdate(index, sampleInterval, response)
        pipeline.resolve(pointResponse)
    }
}
