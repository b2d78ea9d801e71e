package app.factories

import app.connection.EventService
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object WrappedServiceFactory : (Kodein, Unit) -> EventService {
	/**
	 * EventService is built from one lookup; the Unit argument carries no data.
	 */
	override fun invoke(provider: Kodein, voidValue: Unit): EventService =
			EventService(provider.instance())
}
