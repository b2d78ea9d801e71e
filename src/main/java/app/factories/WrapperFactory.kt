/*
 * Constructs a new TrendLiveManager on each call, with its single constructor argument resolved
 * from scope by the parameter's type.
 */
package app.factories

import app.trend.data.TrendLiveManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object WrapperFactory : (NoArgBindingKodein) -> TrendLiveManager {
    override fun invoke(scope: NoArgBindingKodein): TrendLiveManager =
        TrendLiveManager(scope.instance())
}
