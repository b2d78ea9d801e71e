package app.connection

/**
 * The message is built only when invoked, prefixed with the service's name.
 */
class ActionNotificationsResponseLog(private val owner: NotifServiceBase) : () -> Any {
    override fun invoke(): Any =
        owner.serviceName + "Service | ActionNotifications | Received response"
}
