package app.factories

import app.common.SettingsPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object TripleServiceFactory : (NoArgBindingKodein) -> SettingsPresenter {
    /**
     * Three lookups, one per SettingsPresenter parameter, each by the parameter's type.
     */
    override fun invoke(scope: NoArgBindingKodein): SettingsPresenter =
        SettingsPresenter(scope.instance(),
                          scope.instance(),
                          scope.instance())
}
