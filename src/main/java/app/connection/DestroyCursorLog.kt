package app.connection

import android.os.SystemClock

/**
 * Log the time spent destroying a table cursor
 */
class DestroyCursorLog(val source: DestroyCursorHandler) : () -> Any {
    /**
     * elapsedRealtime is in milliseconds, so Took is in seconds: 2500 ms gives 2.5.
     */
    override fun invoke(): Any {
        return "\uD83C\uDFC1 DestroyTableCursor | TableId ${source.session.tableId} | CursorId ${source.session.cursorId} | seq ${source.request.sequenceNumber} | Took ${(SystemClock.elapsedRealtime() - source.startTime) / 1000.0}"
    }
}
