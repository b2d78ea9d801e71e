/*
 * The page's calls reach the host as values on RxJava subjects, each carrying the request type of
 * its call. Only ready is a BehaviorSubject; every notifier is a PublishSubject, which drops
 * values emitted while nobody is subscribed, so the host has to subscribe before the page starts
 * calling.
 */
package app.bratanex

import com.honeywell.operate.entities.EnumValuesRequest
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.TableCursorRequest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The display page's plugin as its host sees it: one subject per page call, which the host
 * subscribes to.
 */
interface BrataNexPlugin {
    /**
     * A BehaviorSubject replays its latest value, so a host that subscribes after the page became
     * ready still receives it.
     */
    val ready: BehaviorSubject<Boolean>
    val internalNavigateObservable: PublishSubject<InternalNavigateEvent>
    val createTableCursorRequestNotifier: PublishSubject<TableCursorRequest>
    val updateTableCursorRequestNotifier: PublishSubject<TableCursorRequest>
    val destroyTableCursorNotifier: PublishSubject<String>
    val createNotifSubscriptionNotifier: PublishSubject<NotifSubscribeRequest>
    val updateNotifSubscriptionNotifier: PublishSubject<NotifSubscribeRequest>
    val keepAliveNotifSubscriptionNotifier: PublishSubject<NotifRequest>
    val deleteNotifSubscriptionNotifier: PublishSubject<NotifRequest>
    val actionNotificationsNotifier: PublishSubject<NotifActionRequest>
    /**
     * The event notification calls mirror the alarm calls above: create, update, keep-alive,
     * delete and action, with the same request types.
     */
    val createEventNotifSubscriptionNotifier: PublishSubject<NotifSubscribeRequest>
    val updateEventNotifSubscriptionNotifier: PublishSubject<NotifSubscribeRequest>
    val keepAliveEventNotifSubscriptionNotifier: PublishSubject<NotifRequest>
    val deleteEventNotifSubscriptionNotifier: PublishSubject<NotifRequest>
    val actionEventNotificationsNotifier: PublishSubject<NotifActionRequest>
    val getEnumValuesNotifier: PublishSubject<EnumValuesRequest>

    /** The host that answers the page's prompts, errors, postbox messages and keyboard changes. */
    interface HostListener : WebBridge.HostListener
}
