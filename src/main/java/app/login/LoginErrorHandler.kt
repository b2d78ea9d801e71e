/*
 * Maps a login error to a recovery step: a connection timeout asks the presenter's router for the
 * server-changed prompt, and every other exception is rethrown unchanged.
 */
package app.login

import app.connection.ConnectionTimeoutException
import nl.komponents.kovenant.Promise

class LoginErrorHandler(
    private val router: LoginPresenter,
    private val error: Exception
) : () -> Promise<Boolean, Exception> {
    override fun invoke(): Promise<Boolean, Exception> {
        if (error is ConnectionTimeoutException)
            return router.router.showServerChangedPrompt()
        throw error
    }
}
