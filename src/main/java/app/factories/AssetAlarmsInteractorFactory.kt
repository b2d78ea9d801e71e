/*
 * Acts as Kodein's factory for the asset alarms interactor; both constructor arguments are
 * resolved by the parameter types the constructor declares.
 */
package app.factories

import app.alarms.presenter.AssetAlarmsInteractor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AssetAlarmsInteractorFactory : (NoArgBindingKodein) -> AssetAlarmsInteractor {
    /**
     * A new AssetAlarmsInteractor on each call, from two lookups.
     */
    override fun invoke(scope: NoArgBindingKodein): AssetAlarmsInteractor =
        AssetAlarmsInteractor(scope.instance(), scope.instance())
}
