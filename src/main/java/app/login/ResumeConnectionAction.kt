/*
 * Third connect step: ignores the Unit from ConnectInfoHandler and fetches the current user's
 * info.
 */
package app.login

import com.honeywell.operate.entities.UserInfo
import nl.komponents.kovenant.Promise

class ResumeConnectionAction(
    private val presenter: LoginPresenter
) : (Unit) -> Promise<UserInfo, Exception> {

    override fun invoke(unused: Unit): Promise<UserInfo, Exception> =
        presenter.interactor.fetchUserInfo()
}
