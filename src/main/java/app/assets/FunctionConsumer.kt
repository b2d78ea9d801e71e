package app.assets

/**
 * Adapts a Kotlin function to io.reactivex.functions.Consumer by forwarding each value unchanged.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : io.reactivex.functions.Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
