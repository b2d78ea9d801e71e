package app.callback

import nl.komponents.kovenant.Deferred

/**
 * Sends every value unchanged to handler.h.
 */
class ForwardLambda(private val handler: Deferred<Any?>): (Any?) -> Unit{
    override fun invoke(value: Any?) { handler.h(value) }
}
