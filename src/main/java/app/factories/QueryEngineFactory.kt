package app.factories

import app.trend.presenter.TrendPresenter
import b.b.a.a.k0.i

internal object QueryEngineFactory : (i) -> Any {
    /**
     * TrendPresenter gets its single dependency from one token lookup, built anew on each call.
     */
    override fun invoke(scope: i): TrendPresenter =
        TrendPresenter(scope.a().c(TrendPresenterArgToken(), null))
}
