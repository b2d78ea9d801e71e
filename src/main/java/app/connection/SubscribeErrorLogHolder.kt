/*
 * Lazily builds the log line for a failed subscription-creation request, including the error's
 * message.
 */
package app.connection

class SubscribeErrorLogHolder(private val owner: NotifServiceBase, private val e: Throwable) :
    Function0<String> {
    override fun invoke(): String {
        return "${owner.serviceName}Service | CreateNotifSubscription | Failed to send request | ${e.message}"
    }
}
