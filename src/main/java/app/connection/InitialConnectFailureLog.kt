/*
 * When invoked, builds the log line for a failed initial connect, including its exception.
 */
package app.connection

/**
 * Log initial connect failure
 */
class InitialConnectFailureLog(val error: Exception) : () -> Any {
    override fun invoke(): Any {
        return "Initial connect failed -- retry $error)"
    }
}
