/*
 * Builds an AlarmViewRouter for a no-argument Kodein binding, taking its single argument from a
 * scope lookup by type.
 */
package app.factories

import app.alarms.presenter.AlarmViewRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SingleServiceFactory : (NoArgBindingKodein) -> AlarmViewRouter {
    override fun invoke(scope: NoArgBindingKodein): AlarmViewRouter =
        AlarmViewRouter(scope.instance())
}
