package app.factories

import app.detail.ViewDefinitionRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object HandlerPairFactory : (NoArgBindingKodein) -> ViewDefinitionRepository {
	/**
	 * Two lookups fill ViewDefinitionRepository, each by the type of its parameter.
	 */
	override fun invoke(scope: NoArgBindingKodein): ViewDefinitionRepository =
			ViewDefinitionRepository(scope.instance(),
			                         scope.instance())
}
