package app.login

import app.connection.ConnectInfo
import app.executor.t0

class SetLoadingTrueAction(
    private val presenter: LoginPresenter
) : () -> t0<ConnectInfo, Exception> {

    /**
     * Raises both flags before the request; LoginCleanupAction lowers them. server.value must be
     * non-null.
     */
    override fun invoke(): t0<ConnectInfo, Exception> {

        presenter.loggedIn.b(true)
        presenter.loading.setValue(true)

        return presenter.interactor.fetchServerInfo(
            presenter.server.value!!
        )
    }
}
