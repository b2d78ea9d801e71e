package app.connection

/**
 * Creates or updates the subscription when called with a connection state
 */
internal class ConnectedCallback(val owner: AlarmCountManager) : (Boolean) -> Unit {
    /**
     * The connection flag is ignored, and every call creates or updates the subscription.
     */
    override fun invoke(p1: Boolean) {
        owner.createOrUpdateSubscription()
    }
}
