package app.bratanex

import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.EnumValuesRequest
import com.honeywell.operate.entities.EnumValuesResponse
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifActionResponse
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.NotifSubscribeResponse
import com.honeywell.operate.entities.TableCursorRequest
import nl.komponents.kovenant.Promise
import io.reactivex.Observable
import java.util.Objects

class OperatePresenter(
  val interactor: NotificationRelayApi
) : NotificationRelayClient {
  /**
   * Holds each table id at most once. Only watchCursorUpdatesClient adds entries, and nothing in
   * this class removes them.
   */
  val tableIds = mutableListOf<String>()

  override fun releaseNotificationClient(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return interactor.releaseNotification(request)
  }

  override fun watchEventsClient(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return interactor.watchEvents(subscribeRequest)
  }

  override fun fetchCursorUpdatesClient(tableCursorRequest: TableCursorRequest): Observable<CursorUpdate> {
    return interactor.fetchCursorUpdates(tableCursorRequest)
  }

  override fun watchCursorUpdatesClient(tableCursorRequest: TableCursorRequest): Observable<CursorUpdate> {
    // Remember the table so its topic can later be added or removed for all tracked tables.
    return interactor.watchCursorUpdates(tableCursorRequest).flatMap { cursor: CursorUpdate ->
      val tableId = tableCursorRequest.tableId
      if (tableId != null) {
        synchronized(tableIds) {
          // Duplicate check: watching table "A" twice records "A" once, because later updates find
          // it already present.
          if (!tableIds.contains(tableCursorRequest.tableId)) {
            tableIds.add(tableId)
          }
        }
      }
      // A null cursor raises NullPointerException "item is null", which reaches subscribers as an
      // error.
      Objects.requireNonNull(cursor, "item is null")
      // Re-emits the same cursor, so the stream's items are unchanged apart from the recording
      // side effect.
      io.reactivex.Observable.just(cursor)
    }
  }

  override fun runNotificationActionClient(actionRequest: NotifActionRequest): Observable<NotifActionResponse> {
    return interactor.runNotificationAction(actionRequest)
  }

  override fun watchNotificationClient(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return interactor.watchNotification(request)
  }

  override fun subscribeNotificationsClient(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return interactor.subscribeNotifications(subscribeRequest)
  }

  override fun unsubscribeNotificationClient(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return interactor.unsubscribeNotification(request)
  }

  override fun unwatchEventsClient(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return interactor.unwatchEvents(subscribeRequest)
  }

  override fun fetchEnumValuesClient(request: EnumValuesRequest): Promise<EnumValuesResponse, Exception> {
    return interactor.fetchEnumValues(request)
  }

  override fun fetchNotificationClient(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return interactor.fetchNotification(request)
  }

  override fun subscribeEventsClient(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return interactor.subscribeEvents(subscribeRequest)
  }

  override fun sendActionClient(actionRequest: NotifActionRequest): Observable<NotifActionResponse> {
    return interactor.sendNotificationAction(actionRequest)
  }

  override fun disconnect() {
    // Holds the lock while calling the interactor. For example, with ["A","B"] it calls
    // removeTopic("A") and then removeTopic("B").
    synchronized(tableIds) {
      tableIds.forEach {
        interactor.removeTopic(it)
      }
    }
  }

  override fun isConnected(tableId: String?): Observable<Boolean> {
    return interactor.isSubscribed(tableId)
  }

  override fun close() {
    // Mirrors disconnect: addTopic is called for each tracked table under the same lock, in
    // insertion order.
    synchronized(tableIds) {
      tableIds.forEach {
        interactor.addTopic(it)
      }
    }
  }
}
