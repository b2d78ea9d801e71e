package app.login

import app.connection.ConnectionTimeoutException
import app.executor.t0

class LoginErrorHandler(
    private val router: LoginPresenter,
    private val error: Exception
) : () -> t0<Boolean, Exception> {
    /**
     * Only a connection timeout becomes a server-changed prompt. Any other exception is rethrown
     * unchanged.
     */
    override fun invoke(): t0<Boolean, Exception> {
        if (error is ConnectionTimeoutException)
            return router.router.showServerChangedPrompt()
        throw error
    }
}
