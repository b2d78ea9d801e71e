package app.bratanex

import app.api.contracts.NavigationListApi
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.modulefragments.bratanex.OperateWebView

/*
 * The names that the display's consumers and OperateInteractor call, for the members that do
 * that work.
 */

// A page's table cursor is created (and its table remembered) or moved to a new window
fun NotificationRelayClient.createTableCursor(request: TableCursorRequest) = watchCursorUpdatesClient(request)
fun NotificationRelayClient.updateTableCursor(request: TableCursorRequest) = fetchCursorUpdatesClient(request)

// The alarm list's calls that have no other consumer reach the Notification service
fun NotificationRelayClient.deleteNotifSubscription(request: NotifRequest) = releaseNotificationClient(request)
fun NotificationRelayClient.actionNotification(request: NotifActionRequest) = sendActionClient(request)

// The event list's calls that have no other consumer reach the EventManager service
fun NotificationRelayClient.createEventNotification(request: NotifSubscribeRequest) = subscribeNotificationsClient(request)
fun NotificationRelayClient.updateEventNotification(request: NotifSubscribeRequest) = unwatchEventsClient(request)
fun NotificationRelayClient.keepAliveEventNotification(request: NotifRequest) = watchNotificationClient(request)

// TableCursorManager's members: pause (hidden) and resume (shown) a table's updates, create its
// cursor, move its window, destroy a cursor
fun NavigationListApi.addTopic(tableId: String) = selectNavigationList(tableId)
fun NavigationListApi.removeTopic(tableId: String) = deleteNavigationList(tableId)
fun NavigationListApi.watchCursorUpdates(request: TableCursorRequest) = fetchCursor(request)
fun NavigationListApi.fetchCursorUpdates(request: TableCursorRequest) = observeCursor(request)
fun NavigationListApi.isSubscribed(cursorId: String?) = destroyCursor(cursorId)

/** Publishes the message on the page's postbox. */
fun sendPostboxMessage(msg: String, eventDetail: String, webView: OperateWebView) =
    app.helpers.sendPostboxMessage(msg, eventDetail, webView)

// The loggers and handlers that the consumers name, under the classes that do that work
typealias NotifKeepAliveConsumer<T> = KeepAliveConsumer2<T>
typealias NotifSubscribeErrorLogger = ErrorLogger<Throwable>
typealias NotifDeleteErrorLogger = ErrorLogger<Throwable>
typealias ViewErrorMessage = CursorErrorLog
typealias EnumValuesResultHandler = EnumValuesLogger
