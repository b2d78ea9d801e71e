package app.connection

/**
 * Log destroy cursor failed
 */
object DestroyCursorFailureLog : () -> Any {
    /**
     * A stateless singleton, because the message never varies between calls.
     */
    override fun invoke(): Any {
        return "Unable to destory tableCursor"
    }
}
