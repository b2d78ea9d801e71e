package app.api.contracts;

import app.connection.SubscriptionResult;

import com.honeywell.operate.entities.NotifActionRequest;
import com.honeywell.operate.entities.NotifActionResponse;
import com.honeywell.operate.entities.NotifRequest;
import com.honeywell.operate.entities.NotifSubscribeRequest;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import com.honeywell.operate.entities.ViewDefinition;

import nl.komponents.kovenant.Promise;

/**
 * Contract for the notification subsystem.
 */
public interface NotificationApi {

    /**
     * observeNotifications and requestNotifications take the same NotifRequest and both yield
     * NotifSubscribeResponse.
     */
    io.reactivex.Observable<NotifSubscribeResponse> keepAliveSubscription(NotifRequest id);

    io.reactivex.Observable<NotifSubscribeResponse> modifySubscription(NotifSubscribeRequest subscriptionId);

    io.reactivex.Observable<NotifSubscribeResponse> cancelSubscription(NotifRequest request);

    /**
     * subscribe returns its SubscriptionResult directly, not through io.reactivex.Observable like the other
     * subscription calls.
     */
    SubscriptionResult createSubscription(NotifSubscribeRequest request);

    io.reactivex.Observable<NotifActionResponse> sendActionNotification(NotifActionRequest request);

    /**
     * Fetches the view definition for the given id.
     *
     * @return a result containing the view definition, or an error
     */
    Promise<ViewDefinition, Exception> getViewDefinition(String id);

    /*
     * The names the interactors call: keep-alive, modify and cancel of a subscription, and an
     * action on notifications.
     */

    default io.reactivex.Observable<NotifSubscribeResponse> keepAlive(NotifRequest request) {
        return keepAliveSubscription(request);
    }

    default io.reactivex.Observable<NotifSubscribeResponse> updateSubscription(NotifSubscribeRequest request) {
        return modifySubscription(request);
    }

    default io.reactivex.Observable<NotifSubscribeResponse> deleteSubscription(NotifRequest request) {
        return cancelSubscription(request);
    }

    default io.reactivex.Observable<NotifActionResponse> performAction(NotifActionRequest request) {
        return sendActionNotification(request);
    }
}
