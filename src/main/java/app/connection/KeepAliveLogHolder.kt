/*
 * Builds the log line for a keep-alive subscription response, using the parent's service name.
 */
package app.connection

class KeepAliveLogHolder(private val parent: NotifServiceBase) : () -> String  {
    override fun invoke(): String {
        return "${parent.serviceName}Service | KeepAliveNotifSubscription | Received response"
    }
}
