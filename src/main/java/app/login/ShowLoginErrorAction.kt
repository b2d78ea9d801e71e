/*
 * Forwards a login error to the activity's showLoginError.
 */
package app.login

import com.honeywell.operate.modules.login.LoginActivity

class ShowLoginErrorAction(
    private val activity: LoginActivity
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        activity.showLoginError(error)
    }
}
