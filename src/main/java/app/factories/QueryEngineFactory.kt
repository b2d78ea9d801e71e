package app.factories

import app.trend.presenter.TrendPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object QueryEngineFactory : (NoArgBindingKodein) -> TrendPresenter {
    /**
     * TrendPresenter gets its single dependency from one lookup, built anew on each call.
     */
    override fun invoke(scope: NoArgBindingKodein): TrendPresenter =
        TrendPresenter(scope.instance())
}
