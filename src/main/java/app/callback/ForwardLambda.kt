package app.callback

import app.executor.r

/**
 * Sends every value unchanged to handler.h.
 */
class ForwardLambda(private val handler: r<Any?>): (Any?) -> Unit{
    override fun invoke(value: Any?) { handler.h(value) }
}
