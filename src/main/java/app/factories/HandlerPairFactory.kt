package app.factories

import app.detail.ViewDefinitionRepository
import b.b.a.a.k0.i

internal object HandlerPairFactory : (i) -> Any {
	/**
	 * Two lookups fill ViewDefinitionRepository in first-then-second token order; swapping the
	 * tokens swaps the arguments.
	 */
	override fun invoke(scope: i): ViewDefinitionRepository =
			ViewDefinitionRepository(scope.a().c(ViewDefinitionRepositoryFirstArgToken(), null),
			                         scope.a().c(ViewDefinitionRepositorySecondArgToken(), null))
}
