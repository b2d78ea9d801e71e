package app.factories

import app.trend.data.TrendLiveManager
import b.b.a.a.k0.i

internal object WrapperFactory : (i) -> Any {
    /**
     * One lookup supplies TrendLiveManager's only argument; a new instance is made on each call.
     */
    override fun invoke(scope: i): TrendLiveManager =
        TrendLiveManager(scope.a().c(TrendLiveManagerArgToken(), null))
}
