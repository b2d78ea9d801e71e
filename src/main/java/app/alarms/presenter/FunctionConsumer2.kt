/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's return value.
 */
package app.alarms.presenter

import io.reactivex.functions.Consumer

internal class FunctionConsumer2(val func: (Any) -> Any) : Consumer<Any> {
    override fun accept(t: Any) {
        func.invoke(t)
    }
}
