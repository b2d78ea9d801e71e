package app.factories

import app.connection.PointDataClient
import b.b.a.a.k

internal object AdapterFactory : (k, Unit) -> Any {
	/**
	 * The Unit argument carries nothing; the PointDataClient dependency comes from one lookup.
	 */
	override fun invoke(provider: k, voidValue: Unit): PointDataClient =
			PointDataClient(provider.a().c(PointDataClientArgToken(), null))
}
