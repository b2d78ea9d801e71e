/*
 * When invoked, builds a log line for a destroyed table cursor, giving its table, cursor, sequence
 * number and elapsed seconds.
 */
package app.connection

import android.os.SystemClock
import hsc.TableCursorMessages

/**
 * Log the time spent destroying a table cursor
 */
class DestroyCursorLog(val session: SessionInfo, val request: TableCursorMessages.DestroyCursorRequest, val startTime: Long) : () -> Any {
    override fun invoke(): Any {
        // startTime must come from elapsedRealtime, or the difference means nothing; 2500 ms
        // elapsed logs 2.5.
        return "\uD83C\uDFC1 DestroyTableCursor | TableId ${session.tableId} | CursorId ${session.cursorId} | seq ${request.sequenceNumber} | Took ${(SystemClock.elapsedRealtime() - startTime) / 1000.0}"
    }
}
