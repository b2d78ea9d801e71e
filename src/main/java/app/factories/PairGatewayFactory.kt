package app.factories

import app.common.SettingsRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object PairGatewayFactory : (NoArgBindingKodein) -> SettingsRouter {
    /**
     * SettingsRouter receives two lookups, one for the type of each of its parameters.
     */
    override fun invoke(scope: NoArgBindingKodein): SettingsRouter =
        SettingsRouter(scope.instance(),
                       scope.instance())
}
