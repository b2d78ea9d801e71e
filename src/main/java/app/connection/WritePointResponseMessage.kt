/*
 * Lazily builds the completion log line for a point write: device.point, value type, numeric
 * status, and seconds since startTime, where 2500 ms elapsed shows 2.5.
 */
package app.connection

import android.os.SystemClock
import hsc.PointDataMessages

class WritePointResponseMessage(private val device: String, private val point: String, private val valueType: String, private val startTime: Long, private val response: PointDataMessages.WritePointResponse) :
    Function0<String> {
    override fun invoke(): String {
        return "🏁 writePointData to $device.$point value type $valueType | " +
            "Took ${(SystemClock.elapsedRealtime() - startTime)/1000.0} | Returned status ${response.statusValue}"
    }
}
