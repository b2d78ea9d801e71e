package app.connection

class ModifyLogHolder(private val parent: SubscriptionService.UpdateObserver) : () -> String  {
    override fun invoke(): String {
        return "${parent.owner.logPrefix}Service | UpdateNotifSubscription | Received response"
    }
}
