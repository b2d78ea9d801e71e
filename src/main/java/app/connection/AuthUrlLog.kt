package app.connection

/**
 * Log the auth URL
 */
class AuthUrlLog(val auth: ConnectInfo) : () -> Any {
    /**
     * Only logonUrl is logged, and resource is left out of the message.
     */
    override fun invoke(): Any {
        return "Connected to plexus | auth url ${auth.logonUrl}"
    }
}
