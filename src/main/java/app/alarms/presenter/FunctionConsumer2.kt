package app.alarms.presenter

import y.c.k.b_2

internal class FunctionConsumer2(val func: (Any) -> Any) : b_2<Any> {
    /**
     * The value returned by func is discarded; only its side effects matter.
     */
    override fun accept(t: Any) {
        func.invoke(t)
    }
}
