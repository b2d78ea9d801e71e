package app.connection

/**
 * The message is built only when invoked, prefixed with the gateway's logTag.
 */
class ActionNotificationsResponseLog(private val owner: NotificationGateway.ActionNotificationsCallback) : () -> Any {
    override fun invoke(): Any =
        owner.gateway.logTag + "Service | ActionNotifications | Received response"
}
