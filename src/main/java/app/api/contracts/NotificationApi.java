package app.api.contracts;

import app.connection.SubscriptionResult;

import com.honeywell.operate.entities.NotifActionRequest;
import com.honeywell.operate.entities.NotifActionResponse;
import com.honeywell.operate.entities.NotifRequest;
import com.honeywell.operate.entities.NotifSubscribeRequest;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import com.honeywell.operate.entities.ViewDefinition;

import app.executor.t0;

/**
 * Contract for the notification subsystem.
 */
public interface NotificationApi {

    /**
     * observeNotifications and requestNotifications take the same NotifRequest and both yield
     * NotifSubscribeResponse.
     */
    y.c.b_2<NotifSubscribeResponse> observeNotifications(NotifRequest id);

    y.c.b_2<NotifSubscribeResponse> observeSubscription(NotifSubscribeRequest subscriptionId);

    y.c.b_2<NotifSubscribeResponse> requestNotifications(NotifRequest request);

    /**
     * subscribe returns its SubscriptionResult directly, not through y.c.b_2 like the other
     * subscription calls.
     */
    SubscriptionResult subscribe(NotifSubscribeRequest request);

    y.c.b_2<NotifActionResponse> sendAction(NotifActionRequest request);

    /**
     * Fetches the view definition for the given id.
     *
     * @return a result containing the view definition, or an error
     */
    t0<ViewDefinition, Exception> fetchViewDefinition(String id);
}
