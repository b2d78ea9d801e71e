package app.factories

import app.factories.data.PointDataService
import b.b.a.a.k

internal object EmptyStateFactory : (k, Unit) -> Any {
	/**
	 * PointDataService takes no arguments, so provider is never consulted here.
	 */
	override fun invoke(provider: k, voidValue: Unit): PointDataService = PointDataService()
}
