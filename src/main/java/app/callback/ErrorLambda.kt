/*
 * Rejects the parent RecoverLambda's errorSubject with the value cast to Exception.
 */
package app.callback

class ErrorLambda(private val parent: RecoverLambda): (Any?) -> Unit {
    override fun invoke(value: Any?) { parent.errorSubject.reject(value as Exception) }
}
