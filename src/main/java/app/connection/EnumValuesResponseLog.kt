/*
 * Builds a one-line log message for an enum-values response, only when invoked. It reports the
 * number of requested point parameters, the seconds since startTime and the number of enums
 * returned.
 */
package app.connection

import android.os.SystemClock
import hsc.PointDataMessages

class EnumValuesResponseLog(private val request: PointDataMessages.EnumValuesRequest, private val startTime: Long,
                            private val response: PointDataMessages.EnumValuesResponse) : () -> Any {

    /**
     * startTime must come from SystemClock.elapsedRealtime; dividing by 1000.0 gives seconds, so
     * 1500 ms prints 1.5.
     */
    override fun invoke(): Any =
        StringBuilder("\uD83C\uDFC1 GetEnumValues | No. Points ")
            .append(request.pointParamsList.size)
            .append(" | Took ")
            .append((SystemClock.elapsedRealtime() - startTime) / 1000.0)
            .append(" | Returned ")
            .append(response.enumsList.size)
            .append(" values")
            .toString()
}
