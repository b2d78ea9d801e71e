/*
 * Adapts a function over nullable navigation requests to an RxJava Consumer, passing each value
 * through, including null.
 */
package app.detail

import io.reactivex.functions.Consumer

class ActionConsumer(
    private val func: (DetailInternalNavigationRequest?) -> Unit
) : Consumer<DetailInternalNavigationRequest?> {
    override fun accept(it: DetailInternalNavigationRequest?) {
        func.invoke(it)
    }
}
