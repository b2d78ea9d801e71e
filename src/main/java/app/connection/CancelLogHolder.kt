/*
 * Lazily builds the log line for a received subscription-deletion response, prefixed by the
 * owner's service name.
 */
package app.connection

class CancelLogHolder(private val owner: NotifServiceBase) : Function0<String> {
    override fun invoke(): String {
        return "${owner.serviceName}Service | DeleteNotifSubscription | Received response"
    }
}
