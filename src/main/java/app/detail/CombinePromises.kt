package app.detail

import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise

class CombinePromises(
    private val promises: List<Promise<Any, Exception>>
) : () -> Promise<*, *> {
    override fun invoke(): Promise<*, *> {
        val promiseList = promises
        val context = Kovenant.context
        // With no promises, an empty list is wrapped in y0 on the same context directly.
        return if (promiseList.isNotEmpty()) y.c.n.a.o(promiseList.asSequence(), promiseList.size, context, true) else y0<List<Any>, Exception>(context, emptyList())
    }
}
