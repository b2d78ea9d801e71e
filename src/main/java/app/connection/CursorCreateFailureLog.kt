package app.connection

/**
 * Log the error creating table cursor
 */
class CursorCreateFailureLog(val source: CreateCursorErrorHandler) : () -> Any {
    /**
     * tableId is read when invoked, not when this object is created.
     */
    override fun invoke(): Any {
        return "Unable to create table cursor for ${source.request.tableId}"
    }
}
