/*
 * Mirrors the relay API with Client-suffixed request methods that return Observables, and enum
 * lookup as a Kovenant Promise. It adds isConnected as the status check, plus close and disconnect
 * for shutting the client down. isSubscribed is supplied as a default, so implementors write only
 * isConnected and both names give the same result.
 */
package app.bratanex;

import nl.komponents.kovenant.Promise;
import com.honeywell.operate.entities.CursorUpdate;
import com.honeywell.operate.entities.EnumValuesRequest;
import com.honeywell.operate.entities.EnumValuesResponse;
import com.honeywell.operate.entities.NotifActionRequest;
import com.honeywell.operate.entities.NotifActionResponse;
import com.honeywell.operate.entities.NotifRequest;
import com.honeywell.operate.entities.NotifSubscribeRequest;
import com.honeywell.operate.entities.NotifSubscribeResponse;
import com.honeywell.operate.entities.TableCursorRequest;
import io.reactivex.Observable;

public interface NotificationRelayClient {
    /**
     * This is the single abstract status check; the default isSubscribed below routes through it.
     */
    Observable<Boolean> isConnected(String channelId);

    Observable<NotifSubscribeResponse> subscribeNotificationsClient(NotifSubscribeRequest subscribeNotifRequest);

    Observable<NotifActionResponse> sendActionClient(NotifActionRequest actionRequest);

    Observable<NotifSubscribeResponse> fetchNotificationClient(NotifRequest notifRequest);

    Observable<CursorUpdate> fetchCursorUpdatesClient(TableCursorRequest tableCursorRequest);

    Observable<NotifSubscribeResponse> subscribeEventsClient(NotifSubscribeRequest eventSubscribeRequest);

    Observable<NotifSubscribeResponse> unsubscribeNotificationClient(NotifRequest deleteNotifRequest);

    Observable<NotifSubscribeResponse> watchNotificationClient(NotifRequest watchNotifRequest);

    Observable<NotifSubscribeResponse> watchEventsClient(NotifSubscribeRequest watchEventRequest);

    Observable<NotifSubscribeResponse> releaseNotificationClient(NotifRequest releaseNotifRequest);

    Observable<NotifActionResponse> runNotificationActionClient(NotifActionRequest notifActionRequest);

    Observable<CursorUpdate> watchCursorUpdatesClient(TableCursorRequest tableCursorRequest);

    Observable<NotifSubscribeResponse> unwatchEventsClient(NotifSubscribeRequest unwatchEventRequest);

    Promise<EnumValuesResponse, Exception> fetchEnumValuesClient(EnumValuesRequest enumValuesRequest);

    /**
     * close and disconnect are separate abstract calls, and the interface sets no order between
     * them, so each implementation defines what each one releases.
     */
    void close();

    void disconnect();

    /** The name the fragment's cursor-destroy subscriber uses for isConnected. */
    default Observable<Boolean> isSubscribed(String channelId) {
        // Forwards the channel id unchanged, so overriding isConnected changes what isSubscribed
        // emits too.
        return isConnected(channelId);
    }
}
