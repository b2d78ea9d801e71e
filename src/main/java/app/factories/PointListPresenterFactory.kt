package app.factories

import app.lists.PointListPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object PointListPresenterFactory : (NoArgBindingKodein) -> PointListPresenter {
    /**
     * A new PointListPresenter around the resolved list service on each call.
     */
    override fun invoke(scope: NoArgBindingKodein): PointListPresenter = PointListPresenter(scope.instance())
}
