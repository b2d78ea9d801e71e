package app.factories

import app.assets.SummaryRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object SummaryRepositoryFactory : (NoArgBindingKodein) -> SummaryRepository {
    /**
     * A new SummaryRepository on each call, from two lookups.
     */
    override fun invoke(scope: NoArgBindingKodein): SummaryRepository =
        SummaryRepository(scope.instance(), scope.instance())
}
