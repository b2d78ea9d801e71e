package app.connection

class KeepAliveLogHolder(private val parent: SubscriptionService.KeepAliveObserver) : () -> String  {
    override fun invoke(): String {
        return "${parent.owner.logPrefix}Service | KeepAliveNotifSubscription | Received response"
    }
}
