/*
 * Adapts a Kotlin function to an RxJava Consumer and ignores the function's result.
 */
package app.alarms.presenter

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(obj: Any) {
        function(obj)
    }
}
