package app.connection

/**
 * Log message for an exception raised while checking the network
 */
class CheckNetworkErrorLog(val error: Exception) : () -> Any {
    /**
     * The exception's toString is appended only when this function is invoked.
     */
    override fun invoke(): Any {
        return "Exception raised in checkNetwork method | $error"
    }
}
