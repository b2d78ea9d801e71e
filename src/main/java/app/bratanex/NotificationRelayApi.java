/*
 * Declares the notification relay operations: adding and removing topics, a subscription check,
 * and request methods that each return an RxJava Observable of typed responses. The one exception
 * is enum lookup, which returns a Kovenant Promise. Subscribe, fetch, watch, release, unsubscribe
 * and event calls all yield NotifSubscribeResponse, action calls yield NotifActionResponse, and
 * cursor calls yield CursorUpdate.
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

public interface NotificationRelayApi {
    /**
     * addTopic and removeTopic are the only members returning nothing, so callers get no result or
     * error stream from them.
     */
    void addTopic(String channelId);

    Observable<Boolean> isSubscribed(String channelId);

    Observable<NotifSubscribeResponse> subscribeNotifications(NotifSubscribeRequest subscribeNotifRequest);

    void removeTopic(String channelId);

    Observable<NotifActionResponse> sendNotificationAction(NotifActionRequest actionRequest);

    Observable<NotifSubscribeResponse> fetchNotification(NotifRequest notifRequest);

    Observable<CursorUpdate> fetchCursorUpdates(TableCursorRequest tableCursorRequest);

    Observable<NotifSubscribeResponse> subscribeEvents(NotifSubscribeRequest eventSubscribeRequest);

    Observable<NotifSubscribeResponse> unsubscribeNotification(NotifRequest deleteNotifRequest);

    Observable<NotifSubscribeResponse> watchNotification(NotifRequest watchNotifRequest);

    Observable<NotifSubscribeResponse> watchEvents(NotifSubscribeRequest watchEventRequest);

    Observable<NotifSubscribeResponse> releaseNotification(NotifRequest releaseNotifRequest);

    Observable<NotifActionResponse> runNotificationAction(NotifActionRequest notifActionRequest);

    Observable<CursorUpdate> watchCursorUpdates(TableCursorRequest tableCursorRequest);

    Observable<NotifSubscribeResponse> unwatchEvents(NotifSubscribeRequest unwatchEventRequest);

    /**
     * This is the only member returning a Promise rather than an Observable, and a failure reaches
     * the caller as the Exception in its rejection.
     */
    Promise<EnumValuesResponse, Exception> fetchEnumValues(EnumValuesRequest enumValuesRequest);
}
