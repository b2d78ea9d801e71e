package app.factories

import app.common.SettingsRouter
import b.b.a.a.k0.i

internal object PairGatewayFactory : (i) -> Any {
    /**
     * SettingsRouter receives two lookups, with the first and second tokens matching its parameter
     * order.
     */
    override fun invoke(scope: i): SettingsRouter =
        SettingsRouter(scope.a().c(SettingsRouterFirstArgToken(), null),
                       scope.a().c(SettingsRouterSecondArgToken(), null))
}
