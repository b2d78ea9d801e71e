package app.factories

import app.factories.data.PlantAreaService
import b.b.a.a.k

internal object PairFactory : (k, Unit) -> Any {
	/**
	 * PlantAreaService takes two lookups, with the first and second tokens in parameter order.
	 */
	override fun invoke(provider: k, voided: Unit): PlantAreaService =
			PlantAreaService(provider.a().c(PlantAreaServiceFirstArgToken(), null),
			   provider.a().c(PlantAreaServiceSecondArgToken(), null))
}
