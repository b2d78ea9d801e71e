/*
 * Builds a log line for a point-history response, only when invoked. It reports the first and last
 * timestamps, the requested interval, the value count, the seconds since startTime and the number
 * of timestamps.
 */
package app.connection

import android.os.SystemClock
import com.honeywell.operate.entities.PointHistoryRequest
import com.honeywell.operate.entities.PointHistoryResponse

class PointHistoryResponseLog(
    private val request: PointHistoryRequest, private val startTime: Long,
    private val response: PointHistoryResponse) : () -> Any {

    /**
     * With an empty times list, firstOrNull and lastOrNull give null, and the builder appends the
     * text null. A 2500 ms gap prints 2.5.
     */
    override fun invoke(): Any =
        StringBuilder("\uD83C\uDFC1 GetPointHistory | Start ")
            .append(response.times.firstOrNull()?.time)
            .append(" | End ")
            .append(response.times.lastOrNull()?.time)
            .append(" | Interval ")
            .append(request.interval)
            .append(" | No. Points ")
            .append(response.values.size)
            .append(" | Took ")
            .append((SystemClock.elapsedRealtime() - startTime) / 1000.0)
            .append("| Returned ")
            .append(response.times.size)
            .append(" values")
            .toString()
}
