/*
 * Builds the log line for an update subscription response, using the parent's service name.
 */
package app.connection

class ModifyLogHolder(private val parent: NotifServiceBase) : () -> String  {
    override fun invoke(): String {
        return "${parent.serviceName}Service | UpdateNotifSubscription | Received response"
    }
}
