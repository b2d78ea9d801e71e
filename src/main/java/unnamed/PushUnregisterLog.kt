/*
 * Supplies unregistration log messages prefixed with the DeviceRegistrationManager's logTag, for
 * logout triggered updates and a missing registration id; other types throw NullPointerException.
 */
package unnamed

import app.device.registration.DeviceRegistrationManager

class PushUnregisterLog(
    private val type: Int,
    private val parent: Any
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${(parent as DeviceRegistrationManager).logTag} | user has logged out, updating device registration for push notifications"
            1 -> "${(parent as DeviceRegistrationManager).logTag} | cannot unregister device as no registration id exists"
            else -> throw NullPointerException()
        }
    }
}
