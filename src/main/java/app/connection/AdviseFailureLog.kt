package app.connection

/**
 * Log advise user failed
 */
object AdviseFailureLog : () -> Any {
    /**
     * A singleton, because this constant message carries no per-call data.
     */
    override fun invoke(): Any {
        return "AdviseUser | Advise user failed"
    }
}
