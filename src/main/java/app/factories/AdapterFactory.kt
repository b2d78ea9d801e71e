/*
 * Creates a PointDataClient from one Kodein lookup by type; the Unit argument carries nothing.
 */
package app.factories

import app.connection.PointDataClient
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object AdapterFactory : (Kodein, Unit) -> PointDataClient {
	override fun invoke(provider: Kodein, voidValue: Unit): PointDataClient =
			PointDataClient(provider.instance())
}
