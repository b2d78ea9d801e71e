package app.factories

import app.detail.DetailRouter
import b.b.a.a.k0.i

internal object SingleReceiverFactory : (i) -> Any {
    /**
     * Each call returns a new DetailRouter from a single token lookup.
     */
    override fun invoke(scope: i): DetailRouter =
        DetailRouter(scope.a().c(DetailRouterArgToken(), null))
}
