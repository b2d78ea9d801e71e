/*
 * Builds a reconnect failure log message by appending the exception's toString, with type 0 adding
 * the bail out to login note and type 1 not.
 */
package unnamed

class ReconnectFailureLog(private val type: Int, private val throwable: Any) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "Reconnect failed for unrecoverable login error | bail out to login screen " + (throwable as Exception)
            1 -> "Reconnect failed " + (throwable as Exception)
            else -> throw NullPointerException()
        }
    }
}
