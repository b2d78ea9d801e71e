package app.factories

import app.factories.data.UtilityService
import b.b.a.a.k

internal object EmptyUtilityFactory : (k, Unit) -> Any {
	/**
	 * Builds UtilityService with no dependencies; provider and the Unit argument are ignored.
	 */
	override fun invoke(provider: k, voidValue: Unit): UtilityService = UtilityService()
}
