package app.factories

import app.assets.SummaryRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Resolves both dependencies by type, in SummaryRouter's constructor order.
 */
object CompositeDataFactory : (NoArgBindingKodein) -> SummaryRouter {
    override fun invoke(receiver: NoArgBindingKodein): SummaryRouter {
        // Each argument's type is inferred from the matching SummaryRouter parameter. Parameters
        // of the same type would resolve to the same binding.
        return SummaryRouter(
            receiver.instance(),
            receiver.instance()
        )
    }
}
