package app.assets

/**
 * Adapts a Kotlin function to y.c.k.b by forwarding each value unchanged.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : y.c.k.b<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
