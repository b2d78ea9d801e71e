package app.callback

/**
 * Passes a value produced by the recovery on to the parent's errorSubject through resolve.
 */
class SuccessLambda(private val parent: RecoverLambda): (Any?) -> Unit {
    override fun invoke(value: Any?) { parent.errorSubject.resolve(value) }
}
