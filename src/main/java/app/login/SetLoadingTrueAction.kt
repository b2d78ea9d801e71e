/*
 * First connect step: sets loggedIn and loading to true, then fetches info for the current server.
 * LoginCleanupAction later resets both flags.
 */
package app.login

import app.connection.ConnectInfo
import nl.komponents.kovenant.Promise

class SetLoadingTrueAction(
    private val presenter: LoginPresenter
) : () -> Promise<ConnectInfo, Exception> {

    override fun invoke(): Promise<ConnectInfo, Exception> {

        presenter.loggedIn.onNext(true)
        presenter.loading.setValue(true)

        return presenter.interactor.fetchServerInfo(
            presenter.server.value!!
        )
    }
}
