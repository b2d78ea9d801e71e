/*
 * Final success step of connect: hands the tag, the server and the login hint to secureSettings,
 * applies the tag as the filter, and sets the user.
 */
package app.login

import com.honeywell.operate.entities.UserInfo

class SaveLoginSettingsAction(
    private val presenter: LoginPresenter
) : (Pair<String, UserInfo>) -> Unit {

    override fun invoke(pair: Pair<String, UserInfo>) {

        val tag = pair.first
        val info = pair.second

        presenter.secureSettings.isEqual(tag, "lastSelectedFilter")
        // login reads this key with getString on the next start to reconnect automatically.
        presenter.secureSettings.isEqual(presenter.server.value!!, "lastConnectedServer")

        if (info.loginHint != null) {
            presenter.secureSettings.isEqual(info.loginHint!!, "lastConnectUserPrincipal")
        } else {
            // With no hint, the key is removed, so no earlier principal stays under it.
            presenter.secureSettings.remove("lastConnectUserPrincipal")
        }

        presenter.router.applyFilter(tag)
        presenter.userService.setUser(info)

        presenter.secureSettings.getFlag(false, "userInitiatedLogOut")
    }
}
