package app.factories

import app.detail.DetailRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SingleReceiverFactory : (NoArgBindingKodein) -> DetailRouter {
    /**
     * Each call returns a new DetailRouter from a single lookup.
     */
    override fun invoke(scope: NoArgBindingKodein): DetailRouter =
        DetailRouter(scope.instance())
}
