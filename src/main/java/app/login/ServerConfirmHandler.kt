package app.login

import app.connection.WriteFailure
import app.executor.t0

class ServerConfirmHandler(
    private val router: LoginPresenter,
    private val serverUrl: String
) : (Boolean) -> t0<Unit, Exception> {
    override fun invoke(result: Boolean): t0<Unit, Exception> {
        // A declined prompt aborts the chain with WriteFailure, so connectToServer runs only on
        // confirmation.
        if (result)
            return router.interactor.connectToServer(serverUrl)
        else
            throw WriteFailure()
    }
}
