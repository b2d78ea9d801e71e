/*
 * Turns a failed connect attempt into a follow-up promise by running LoginErrorHandler as a task,
 * then ServerConfirmHandler, with unwrap flattening each nested promise.
 */
package app.login

import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class ConnectErrorRecovery(
    private val presenter: LoginPresenter
) : (Exception) -> Promise<*, *> {

    override fun invoke(error: Exception): Promise<*, *> {

        // Read once before the task starts, so ServerConfirmHandler gets the server as it stood at
        // the failure.
        val serverCopy = presenter.server.value!!

        return task(Kovenant.context, LoginErrorHandler(presenter, error)).let {
            it.unwrap()
        }.let {
            it.then(ServerConfirmHandler(presenter, serverCopy))
        }.let {
            it.unwrap()
        }
    }
}
