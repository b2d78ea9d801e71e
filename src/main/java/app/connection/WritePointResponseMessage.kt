package app.connection

import android.os.SystemClock
import hsc.PointDataMessages

class WritePointResponseMessage(private val owner: WritePointHandler, private val response: PointDataMessages.WritePointResponse) :
    Function0<String> {
    override fun invoke(): String {
        return "🏁 writePointData to ${owner.device}.${owner.point} value type ${owner.valueType} | " +
            "Took ${(SystemClock.elapsedRealtime() - owner.startTime)/1000.0} | Returned status ${response.statusValue}"
    }
}
