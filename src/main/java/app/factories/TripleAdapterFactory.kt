package app.factories

import app.device.registration.DeviceRegistrationManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object TripleAdapterFactory : (Kodein, Unit) -> DeviceRegistrationManager {
	/**
	 * Always yields a DeviceRegistrationManager built from three lookups, one per parameter type.
	 */
	override fun invoke(solidus: Kodein, it: Unit): DeviceRegistrationManager {
		return DeviceRegistrationManager(solidus.instance(),
		                                 solidus.instance(),
		                                 solidus.instance())
	}
}
