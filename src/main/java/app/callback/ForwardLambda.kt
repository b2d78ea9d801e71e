package app.callback

import nl.komponents.kovenant.Deferred

/**
 * Sends every value unchanged to handler.resolve.
 */
class ForwardLambda(private val handler: Deferred<Any?, Exception>): (Any?) -> Unit{
    override fun invoke(value: Any?) { handler.resolve(value) }
}
