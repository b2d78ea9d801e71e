package app.factories

import app.device.registration.DeviceRegistrationManager
import b.b.a.a.k

internal object TripleAdapterFactory : (k, Unit) -> Any {
	/**
	 * Declared as returning Any, though it always yields a DeviceRegistrationManager built from
	 * three ordered lookups.
	 */
	override fun invoke(solidus: k, it: Unit): Any {
		return DeviceRegistrationManager(solidus.a().c(DeviceRegistrationManagerFirstArgToken(), null),
		                                 solidus.a().c(DeviceRegistrationManagerSecondArgToken(), null),
		                                 solidus.a().c(DeviceRegistrationManagerThirdArgToken(), null))
	}
}
