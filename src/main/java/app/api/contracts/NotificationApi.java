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
    io.reactivex.Observable<NotifSubscribeResponse> observeNotifications(NotifRequest id);

    io.reactivex.Observable<NotifSubscribeResponse> observeSubscription(NotifSubscribeRequest subscriptionId);

    io.reactivex.Observable<NotifSubscribeResponse> requestNotifications(NotifRequest request);

    /**
     * subscribe returns its SubscriptionResult directly, not through io.reactivex.Observable like the other
     * subscription calls.
     */
    SubscriptionResult subscribe(NotifSubscribeRequest request);

    io.reactivex.Observable<NotifActionResponse> sendAction(NotifActionRequest request);

    /**
     * Fetches the view definition for the given id.
     *
     * @return a result containing the view definition, or an error
     */
    Promise<ViewDefinition, Exception> fetchViewDefinition(String id);
}
