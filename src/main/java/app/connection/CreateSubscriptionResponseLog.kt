package app.connection

/**
 * The message is built only when invoked, prefixed with the service's name.
 */
class CreateSubscriptionResponseLog(private val owner: NotifServiceBase) : () -> Any {
    override fun invoke(): Any =
        owner.serviceName + "Service | CreateNotifSubscription | Received response"
}
