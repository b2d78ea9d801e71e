/*
 * Supplies device registration log messages prefixed with the DeviceRegistrationManager's logTag,
 * for login triggered updates, a missing device token and registration itself. The manager is cast
 * on each invoke, and other types throw.
 */
package unnamed

import app.device.registration.DeviceRegistrationManager

class PushRegisterLog(
    private val type: Int,
    private val parent: Any
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${(parent as DeviceRegistrationManager).logTag} | user has logged in, updating device registration for push notifications"
            1 -> "${(parent as DeviceRegistrationManager).logTag} | cannot register device as no device token exists"
            2 -> "${(parent as DeviceRegistrationManager).logTag} | registering device for push notifications"
            else -> throw NullPointerException()
        }
    }
}
