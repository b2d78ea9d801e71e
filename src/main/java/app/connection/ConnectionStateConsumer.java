/*
 * Keeps an AlarmCountManager's subscription in step with network state: a connected state creates
 * or updates the subscription, a disconnected state disposes it and clears the field, and
 * connecting changes nothing.
 */
package app.connection;

import io.reactivex.functions.Consumer;

public final class ConnectionStateConsumer implements Consumer<NetworkState> {
    public final AlarmCountManager client;

    public ConnectionStateConsumer(AlarmCountManager client) {
        this.client = client;
    }

    @Override
    public void accept(NetworkState networkState) {
        ConnectionState connectionState = networkState.getState();
        if (connectionState == ConnectionState.connected) {
            this.client.createOrUpdateSubscription();
        } else if (connectionState == ConnectionState.disconnected) {
            SubscriptionResult subscriptionResult = this.client.subscription;
            if (subscriptionResult != null) {
                subscriptionResult.dispose();
            }
            // Clearing after disposing means a repeated disconnect finds null and never disposes
            // the same subscription twice.
            this.client.subscription = null;
        }
    }
}
