package app.connection

/**
 * The message is built only when invoked, prefixed with the gateway's logTag.
 */
class CreateSubscriptionResponseLog(private val owner: NotificationGateway.CreateSubscriptionCallback) : () -> Any {
    override fun invoke(): Any =
        owner.gateway.logTag + "Service | CreateNotifSubscription | Received response"
}
