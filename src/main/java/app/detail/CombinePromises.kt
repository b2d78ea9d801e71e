package app.detail

import app.executor.b0_2
import app.executor.t0
import app.executor.y0

class CombinePromises(
    private val promises: List<t0<Any, Exception>>
) : () -> t0<*, *> {
    override fun invoke(): t0<*, *> {
        val promiseList = promises
        val context = b0_2.b.a()
        // With no promises, an empty list is wrapped in y0 on the same context directly.
        return if (promiseList.isNotEmpty()) y.c.n.a.o(promiseList.asSequence(), promiseList.size, context, true) else y0<List<Any>, Exception>(context, emptyList())
    }
}
