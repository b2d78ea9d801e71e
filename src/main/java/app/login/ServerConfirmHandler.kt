/*
 * Continues after the server-confirmation prompt: a true answer connects to the given URL through
 * the presenter's interactor and returns that promise, while false throws WriteFailure.
 */
package app.login

import app.connection.ConnectInfo
import app.connection.WriteFailure
import nl.komponents.kovenant.Promise

class ServerConfirmHandler(
    private val router: LoginPresenter,
    private val serverUrl: String
) : (Boolean) -> Promise<ConnectInfo, Exception> {
    override fun invoke(result: Boolean): Promise<ConnectInfo, Exception> {
        if (result)
            return router.interactor.connectToServer(serverUrl)
        else
            throw WriteFailure()
    }
}
