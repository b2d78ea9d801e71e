package app.callback

import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.Promise

class RecoverLambda(
    private val recover: (Exception) -> Promise<*, *>,
    val errorSubject: Deferred<Any?, Exception>): (Any?) -> Unit {
    /**
     * The cast sits outside the try, so a non-Exception value throws to the caller. A throw while
     * building the recovery goes to errorSubject.reject.
     */
    override fun invoke(value: Any?) {
        val error = value as Exception
        try { recover(error).success(SuccessLambda(this)).fail(ErrorLambda(this)) }
        catch (e: Exception) { errorSubject.reject(e) }
    }
}
