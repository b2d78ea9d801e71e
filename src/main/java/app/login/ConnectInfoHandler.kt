/*
 * Second connect step: hands the current server and the "server" key to secureSettings.isEqual,
 * then returns the router's connect-info promise.
 */
package app.login

import app.connection.ConnectInfo
import nl.komponents.kovenant.Promise

class ConnectInfoHandler(
    private val presenter: LoginPresenter
) : (ConnectInfo) -> Promise<Unit, Exception> {

    override fun invoke(connectInfo: ConnectInfo): Promise<Unit, Exception> {

        presenter.secureSettings.isEqual(
            presenter.server.value!!,
            "server"
        )

        return presenter.router.showConnectInfo(connectInfo)
    }
}
