/*
 * Fourth connect step: loads the default point tag and pairs it with the fetched user for
 * SaveLoginSettingsAction.
 */
package app.login

import com.honeywell.operate.entities.UserInfo
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.then

class LoadLoginSessionAction(
    private val presenter: LoginPresenter
) : (UserInfo) -> Promise<Pair<String, UserInfo>, Exception> {

    override fun invoke(userInfo: UserInfo): Promise<Pair<String, UserInfo>, Exception> {

        return presenter.interactor.loadDefaultPoint().then(UserPairMapper(userInfo))
    }
}
