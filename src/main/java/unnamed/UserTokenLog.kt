/*
 * Supplies fixed AdviseUser log messages for token validation stages, from validating through
 * expiring and expired to token and session OK. The companion holds one shared instance per type 0
 * to 5, and other types throw.
 */
package unnamed

class UserTokenLog(private val type: Int) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "AdviseUser | Token being validated"
            1 -> "AdviseUser | Token expires in 5 minutes, disconnect plexus and reconnect"
            2 -> "AdviseUser | Token expired"
            3 -> "AdviseUser | token OK"
            4 -> "AdviseUser | session pending"
            5 -> "AdviseUser | token OK and session OK"
            else -> throw NullPointerException()
        }
    }

    companion object {
        val TOKEN_VALIDATING = UserTokenLog(0)
        val TOKEN_EXPIRING = UserTokenLog(1)
        val TOKEN_EXPIRED = UserTokenLog(2)
        val TOKEN_OK = UserTokenLog(3)
        val SESSION_PENDING = UserTokenLog(4)
        val AUTHORIZED = UserTokenLog(5)
    }
}
