/*
 * When invoked, builds a connection-failure log line containing the caught exception.
 */
package app.connection

/**
 * Log connect failure
 */
class ConnectFailureLog(val error: Exception) : () -> Any {
    override fun invoke(): Any {
        return "Failed to connect to plexus | $error"
    }
}
