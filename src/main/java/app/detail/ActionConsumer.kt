package app.detail

import y.c.k.b_2

class ActionConsumer(
    private val func: (DetailInternalNavigationRequest?) -> Unit
) : b_2<DetailInternalNavigationRequest?> {
    /**
     * Null requests reach func unchanged, so func has to handle null itself.
     */
    override fun accept(it: DetailInternalNavigationRequest?) {
        func.invoke(it)
    }
}
