package app.factories

import app.alarms.presenter.FilterPopupRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object FilterPopupRouterFactory : (NoArgBindingKodein) -> FilterPopupRouter {
    /**
     * The activity and the filter publisher both come from lookups.
     */
    override fun invoke(scope: NoArgBindingKodein): FilterPopupRouter =
        FilterPopupRouter(scope.instance(), scope.instance())
}
