package app.factories

import app.factories.data.ConnectionService
import b.b.a.a.k

internal object WrappedServiceFactory : (k, Unit) -> Any {
	/**
	 * ConnectionService is built from one lookup; the Unit argument carries no data.
	 */
	override fun invoke(provider: k, voidValue: Unit): ConnectionService =
			ConnectionService(provider.a().c(ConnectionServiceArgToken(), null))
}
