/*
 * Accepts a UserInfo and discards it, returning Unit; IGNORE_USER is one shared instance.
 */
package app.connection

import com.honeywell.operate.entities.UserInfo

class IgnoreUserLambda : (UserInfo) -> Any {
    override fun invoke(it: UserInfo): Any =
        Unit

    companion object {
        val IGNORE_USER = IgnoreUserLambda()
    }
}
