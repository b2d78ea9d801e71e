package app.connection

import com.honeywell.operate.entities.TableCursorRequest

/**
 * Log the error creating table cursor
 */
class CursorCreateFailureLog(val request: TableCursorRequest) : () -> Any {
    /**
     * tableId is read when invoked, not when this object is created.
     */
    override fun invoke(): Any {
        return "Unable to create table cursor for ${request.tableId}"
    }
}
