package app.factories

import app.assets.SummaryRouter
import b.b.a.a.k0.i

/**
 * Resolves both dependencies by type token, in SummaryRouter's constructor order.
 */
object CompositeDataFactory : (i) -> SummaryRouter {
    override fun invoke(receiver: i): SummaryRouter {
        return SummaryRouter(
            receiver.a().c(SummaryListType(), null),
            receiver.a().c(ObservableStateType(), null)
        )
    }
}
