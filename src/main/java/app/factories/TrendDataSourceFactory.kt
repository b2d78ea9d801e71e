package app.factories

import app.trend.data.TrendDataSource
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object TrendDataSourceFactory : (NoArgBindingKodein) -> TrendDataSource {
    /**
     * Called once: the binding is a singleton. Both arguments come from lookups.
     */
    override fun invoke(scope: NoArgBindingKodein): TrendDataSource =
        TrendDataSource(scope.instance(), scope.instance())
}
