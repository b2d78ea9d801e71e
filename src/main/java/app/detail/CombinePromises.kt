package app.detail

import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.all

class CombinePromises(
    private val promises: List<Promise<Any, Exception>>
) : () -> Promise<*, *> {
    override fun invoke(): Promise<*, *> {
        val promiseList = promises
        val context = Kovenant.context
        // With no promises, an empty list is wrapped in a successful promise on the same context directly.
        return if (promiseList.isNotEmpty()) all(promiseList, context, true) else Promise.ofSuccess<List<Any>, Exception>(emptyList(), context)
    }
}
