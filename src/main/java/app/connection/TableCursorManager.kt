/*
 * Keeps backend table cursors, one entry per table id, and turns their updates into one shared
 * stream per table. fetchCursor sends a create request and pushes each valid reply into the
 * entry's subject. Update, keep-alive, destroy and navigation-list requests go through the same
 * send call and drop replies that fail isValidResponse. The cursors map is the shared state. A
 * cursor id of "pending" means the backend has not yet assigned one. observeCursor and
 * updateCursor return an empty stream until fetchCursor has added the table. dispose cancels the
 * two timers and the connection subscription, then destroys every cursor that has an id.
 */
package app.connection

import android.annotation.SuppressLint
import android.os.SystemClock
import app.api.contracts.ApiClient
import app.api.contracts.NavigationListApi
import app.api.contracts.SyncApi
import app.buildAny
import app.executor.Result
import app.logging.LogManager
import app.logging.TrackingArea
import app.toResult
import app.unpackInto
import com.google.protobuf.Any
import com.honeywell.operate.entities.CreateNavigationListRequest
import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.NavigationListModel
import com.honeywell.operate.entities.TableCursorRequest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hsc.EquipmentServices
import hsc.TableCursorMessages
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Timer

/**
 * Lint's unused-result check is suppressed because many subscribe calls here, such as the destroys
 * in dispose and the pause and resume requests, discard the Disposable they return.
 */
@SuppressLint("CheckResult")
class TableCursorManager internal constructor(plexusService: SyncApi,
                                              internal val connectionManager: ApiClient
) : NavigationListApi, Disposable, BaseService(plexusService) {

    /**
     * Keyed by table id. Lookups by cursor id scan the values. Inserts, removals and the response
     * handlers lock on this manager, but the plain lookups by table id in fetchCursor,
     * observeCursor and updateCursor do not.
     */
    internal val cursors: MutableMap<String?, SessionInfo> = mutableMapOf()
    private var keepAliveTimer: Timer? = null
    private var healthTimer: Timer? = null
    private var messageSubscription: Disposable? = null

    init {
        if (keepAliveTimer == null) {
            keepAliveTimer = Timer("keepAliveTimer")
            // The initial delay is 0, so the first run starts as soon as the manager is built,
            // then every 240000 ms on the timer's own thread.
            keepAliveTimer?.scheduleAtFixedRate(StaleEntryRemover(this), 0, 4*60*1000.toLong()) // 4 minutes
        }
        if (healthTimer == null) {
            healthTimer = Timer("healthTimer")
            // The delay is also 0 here, then 20000 ms between runs.
            healthTimer?.scheduleAtFixedRate(StaleSubscriptionTask(this), 0, 20*1000.toLong()) // 20 seconds
        }
        //mark all the cursors for destruction when disconnected
        messageSubscription = connectionManager.observeMessages().subscribe {
            // In this class the flag is read only by the create-response handler. A cursor that
            // gets its id while flagged is destroyed at once.
            if (it.state == ConnectionState.disconnected) {
                synchronized(this) {
                    cursors.values.forEach {
                        it.destroyPending = true
                    }
                }
            }
        }

    }

    override fun destroyCursor(cursorId: String?): Observable<Boolean> {
        // A null or unknown id falls through to the run branch, which emits false without any
        // network call.
        return findByCursorId(cursorId)?.let { entry ->

            val request = TableCursorMessages.DestroyCursorRequest.newBuilder()
                    .setCursorId(cursorId)
                    .setSequenceNumber(entry.sequence.getNum())
                    .build()

            // buildAny is called on an empty Any to wrap the request for send. The same pattern
            // recurs in every request below.
            val any = Any.newBuilder().build()
            val message = any.buildAny(request)
            LogManager.debug(TrackingArea.Network) { "⏱ DestroyTableCursor | TableId ${entry.tableId} | CursorId ${entry.cursorId} | seq ${request.sequenceNumber}" }
            // Start time for the elapsed-time figure in DestroyCursorLog.
            val t = SystemClock.elapsedRealtime()

            // An invalid reply is filtered out, so the stream then ends without emitting anything
            // rather than emitting false.
            return@let plexusService.send("EquipmentManager::DestroyCursor::DestroyCursorRequest", message, false).filter { isValidResponse(it) }.flatMap {

                synchronized(this) {
                    // Removal is by table id. dispose iterates over a copied list, so this removal
                    // cannot disturb its loop.
                    this.cursors.remove(entry.tableId)
                    LogManager.debug(TrackingArea.Network, DestroyCursorLog(entry, request, t))
                }

                Observable.just(true)
            }

        } ?: kotlin.run {
            LogManager.fail(TrackingArea.Network) { "Unable to destroyCursor, $cursorId not present in table map" }
            return@run Observable.just(false)
        }

    }

    fun updateCursor(request:TableCursorRequest): Observable<CursorUpdate> {

        // The entry is found by table id, not by request.cursorId. The cursor id sent is the one
        // stored in the entry.
        val updateCursorRequest = cursors[request.tableId]?.let {
            // Sort and filter are always sent as "{}" here, while the create request uses the
            // caller's values.
            TableCursorMessages.UpdateCursorRequest.newBuilder()
                    .setCursorId(it.cursorId)
                    .setSequenceNumber(it.sequence.getNum())
                    .setSort("{}")
                    .setFilter("{}")
                    .setOffset(request.offset)
                    .setWindowSize(request.windowSize)
                    .build()
        } ?: kotlin.run {
            LogManager.fail(TrackingArea.Network) { "Unable to updateTableCursor ${request.cursorId} not present in table map" }
            // Non-local return, because run is inline: updateCursor itself returns an empty
            // stream.
            return Observable.empty()
        }

        val any = Any.newBuilder().build()

        return plexusService.send("EquipmentManager::UpdateTableCursor::UpdateCursorRequest", any.buildAny(updateCursorRequest), false).filter { isValidResponse(it) }.flatMap {
            val update = it.unpackInto(TableCursorMessages.CursorUpdate::class.java)
            // If updateInfo is JSON that is not an object, the cast throws inside flatMap, and the
            // error reaches subscribers as an onError.
            Observable.just(CursorUpdate(update.cursorId, JsonParser.parseString(update.updateInfo) as JsonObject))
        }

    }

    fun findByCursorId(cursorId: String?): SessionInfo? {
        return if (cursorId != null) {
            // Returns the first match. Entries still marked "pending" never match a real backend
            // id.
            cursors.values.firstOrNull { it.cursorId == cursorId }
        } else
            null
    }

    fun keepCursorAlive(cursorId: String): Observable<Boolean> {

        val request = TableCursorMessages.KeepCursorAliveRequest.newBuilder().setCursorId(cursorId).build()

        val any = Any.newBuilder().build()

        // No map lookup is done, so any id is sent as given. The stream emits true only for a
        // valid reply.
        return plexusService.send("EquipmentManager::KeepTableCursorAlive::KeepCursorAliveRequest", any.buildAny(request), false).filter { isValidResponse(it) }.flatMap { Observable.just(true) }

    }

    override fun dispose() {
        // Order matters: timers and the connection subscription are stopped before cursors are
        // destroyed, so no periodic task or disconnect flagging runs during teardown.
        disposed = true
        keepAliveTimer?.cancel()
        healthTimer?.cancel()
        messageSubscription?.dispose()
        for (cursor in synchronized(this) { cursors.values.toList() }) {
            // Pending entries are skipped because there is no backend id to destroy yet.
            if (cursor.cursorId != "pending") {
                this.destroyCursor(cursor.cursorId).subscribe({
                    // the result is not needed
                }, {
                    LogManager.fail(TrackingArea.Network) { "Unable to destory tableCursor" }
                })
            }
        }
    }

    override fun observeCursor(tableCursorRequest: TableCursorRequest):Observable<CursorUpdate> {
        // The new offset and window size are stored so that a later resume in deleteNavigationList
        // rebuilds the request with them.
        cursors[tableCursorRequest.tableId]?.let {
                        it.windowSize = tableCursorRequest.windowSize
                        it.offset = tableCursorRequest.offset
                        return updateCursor(tableCursorRequest)
        } ?: return Observable.empty()
    }

    override fun fetchCursor(tableCursorRequest: TableCursorRequest): Observable<CursorUpdate> {

        // cursorId is generated by the backend
        cursors[tableCursorRequest.tableId]?.let {
            // A pending entry is reused as is; its stream starts once the create response arrives.
            if (it.cursorId != "pending") {
                // reuse the existing cursor with the new table callback
                tableCursorRequest.cursorId = it.cursorId
                // A second caller gets a fresh update first. For table "T" with cursor "c1", the
                // caller's request is rewritten to "c1", an update is sent with its offset and
                // window, and that reply comes before the shared updates.
                return it.shared.startWith(observeCursor(tableCursorRequest))
            }
            return it.shared
        }

        // create a 'pending' entry and put it into the map immediately to avoid trying to recreate the cursor every time it comes in
        val cursorEntry = SessionInfo(tableCursorRequest)
        // The non-null assertion throws if tableId is null.
        synchronized(this) { cursors[tableCursorRequest.tableId!!] = cursorEntry }

        // t is captured for the elapsed-milliseconds figure in the success log below.
        LogManager.debug(TrackingArea.Network) { "⏱ CreateTableCursor | TableId ${tableCursorRequest.tableId}" }
        val t = SystemClock.elapsedRealtime()

        // The table id is sent as the table definition. A null sort or filter defaults to "{}".
        val request = TableCursorMessages.CreateCursorRequest.newBuilder()
                .setTableDef(tableCursorRequest.tableId)
                .setSort(tableCursorRequest.sort ?: "{}")
                .setFilter(tableCursorRequest.filter ?: "{}")
                .setOffset(tableCursorRequest.offset)
                .setWindowSize(tableCursorRequest.windowSize)
                .setUpdatePeriod(1000)
                .build()


        val any = Any.newBuilder().build()

        // create a provider and push data back into it when we get it from the network
        val subscription = plexusService.send("EquipmentManager::CreateTableCursor::CreateCursorRequest", any.buildAny(request), true).filter { isValidResponse(it) }.subscribe ({ response ->

                cursorEntry.tableId.let { tableId ->

                    try {
                        // Parse and cast errors are caught and logged, so one bad reply does not
                        // end the create subscription.
                        val update = response.unpackInto(TableCursorMessages.CursorUpdate::class.java)

                        synchronized(this) {
                            // The current map entry is used, not cursorEntry, so replies arriving
                            // after a destroy has removed the table are dropped.
                            cursors[tableId]?.let {

                                it.lastUpdated = System.currentTimeMillis()

                                //switch back to Steady if the Cursor is setup
                                connectionManager.setConfig(SyncMode.steady)
                                // Only the first reply after creation assigns the id. Later
                                // replies only refresh lastUpdated and push data.
                                if (it.cursorId == "pending") {
                                    it.cursorId = update.cursorId        // set the cursorId assigned by the backend
                                    LogManager.debug(TrackingArea.Network) { "✅ CreateTableCursor | TableId $tableId | CursorId ${it.cursorId} | seq ${it.sequence.getNum()} | length: [${update.updateInfo.length}] | ${SystemClock.elapsedRealtime() - t}ms" }

                                    // destroy the cursor if that was requested while it was pending
                                    if (it.destroyPending) {
                                        // A destroy requested while the cursor was pending runs
                                        // here, now that an id exists.
                                        destroyCursor(it.cursorId).subscribe({ }, {
                                            LogManager.fail(TrackingArea.Network) { "Unable to destroy pending tableCursor" }
                                        })
                                    }
                                }
                                // While paused, replies are dropped instead of being pushed into
                                // the subject.
                                if (!it.paused) {
                                    // onNext reaches every current subscriber of the shared
                                    // stream.
                                    it.subject.onNext(CursorUpdate(update.cursorId, JsonParser.parseString(update.updateInfo) as JsonObject))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogManager.fail(TrackingArea.Network) { "Error on CreateTableCursor response ${response.typeUrl}: ${e.message}" }
                    }
                }
            }, {
                // Only logged: the subject is not given the error, so subscribers of the returned
                // stream see no failure from here.
                LogManager.fail(TrackingArea.Network, CursorCreateFailureLog(tableCursorRequest))
            })

        // clean up the cursor and the above subscription when the last caller of the table disposes
        // its observable
        return cursorEntry.subject.doOnDispose {
            // Runs only when the last subscriber goes away, because share() disposes its upstream
            // when the subscriber count drops to zero.
            val stillActive = cursors[tableCursorRequest.tableId]

            // If the table is no longer in the map, stillActive is null and its id is null, which
            // is not "pending". destroyCursor(null) then just logs and emits false.
            if (stillActive?.cursorId != "pending") {
                destroyCursor(stillActive?.cursorId).subscribe({ }, {
                    LogManager.fail(TrackingArea.Network) { "Unable to destroy tableCursor ${stillActive?.cursorId}" }
                })
            }else{
                // The network subscription is disposed next, so the flag only takes effect if a
                // create reply is already being handled.
                stillActive?.destroyPending = true
            }
            // The create subscription ends whether or not the cursor had an id.
            subscription.dispose()
        }.share().also { cursorEntry.shared = it }
    }

    /**
     * This function will take a tableId and find the
     * associated cursor from the map - changing its pause status
     */
    override fun deleteNavigationList(tableId : String){
        //look up a table Cursor request and change the status
        cursors[tableId]?.let {
            // Resuming acts only on a paused entry. Calling this on a running table does nothing.
            if (it.paused) {
                // The request is rebuilt from the entry's stored fields, including the offset and
                // window saved by observeCursor.
                val request = TableCursorRequest(it.tableId, it.cursorId, it.sort, it.filter, it.offset, it.windowSize)
                // Cleared before the request is sent, so create replies are forwarded again even
                // if the resume request fails.
                it.paused = false

                observeCursor(request).
                    subscribe (
                            { update ->
                                LogManager.debug(TrackingArea.Network, ResumeLogMessage(it))
                                // The resume reply is pushed into the same subject, so all
                                // subscribers receive it.
                                it.subject.onNext(update)
                            },
                            {
                                LogManager.warn(TrackingArea.Network) { "Unable to resume table updates" }
                            })
            }
        }
    }

    /**
     * This function takes a CreateNavigationListRequest and requests a navigation list
     * for the cursor it names
     * @param createNavigationListRequest takes in the values used for building the message including:
     *      cursorId, UpdateId, Offset and WindowSize
     * @return Result<NavigationListModel, Exception>
     */
    override fun createNavigationList(createNavigationListRequest: CreateNavigationListRequest): Result<NavigationListModel, Exception> {

        //navigational List Builder
        val request = findByCursorId(createNavigationListRequest.cursorId)?.let {
            // The cursor id is sent as the context, together with the entry's current sequence
            // number.
            EquipmentServices.NavListCreate.newBuilder()
                    .setContext(createNavigationListRequest.cursorId)
                    .setUpdateId(createNavigationListRequest.updateId)
                    .setOffset(createNavigationListRequest.offset)
                    .setWindowSize(createNavigationListRequest.windowSize)
                    .setSequenceNumber(it.sequence.getNum())
                    .build()
        } ?: return Result.error(Exception("Table Cursor not found"))
        val any = Any.newBuilder().build()
        // Replies that fail isValidResponse are dropped before the unpacking below.
        val observer =  plexusService.send("EquipmentManager::CreateNavigationList::NavListCreate", any.buildAny(request), false).filter { isValidResponse(it) }.flatMap {
            val navListUpdateResponse = it.unpackInto(EquipmentServices.NavListUpdate::class.java)
            // A non-object updateInfo makes the cast throw inside flatMap, so the failure goes
            // into the stream.
            val result  = NavigationListModel(JsonParser.parseString(navListUpdateResponse.updateInfo) as JsonObject)
            Observable.just(result)
        }

        // toResult turns the single-reply stream into the Result the interface returns.
        return observer.toResult()

    }

    override fun selectNavigationList(tableId: String) {

        //look up a table request and change status
        cursors[tableId]?.let {
            if (!it.paused) {
                // Pausing sends an update with offset 0 and window size 0. paused is set only when
                // a valid reply arrives, so create replies keep flowing until then.
                updateCursor(
                        TableCursorRequest(
                                it.tableId,
                                it.cursorId,
                                it.sort,
                                it.filter,
                                0, 0))
                        .subscribe({ _ ->
                                    it.paused = true
                                    // The pause is logged only after the flag is set in the reply
                                    // handler.
                                    LogManager.debug(TrackingArea.Network, PauseTableUpdatesLogger(it))
                                },
                                {
                                    LogManager.warn(TrackingArea.Network) { "Unable to pause table updates" }
                                })
            }
        }

    }



    /**
     * Selecting an id destroys that cursor. The stream emits true after a valid reply and false
     * for an unknown id.
     */
    override fun observeSelected(id: String?): Observable<Boolean> = destroyCursor(id)

    /**
     * Declared after init, but init never reads it, so its false default is already in place when
     * dispose sets it.
     */
    private var disposed = false

    /**
     * Reports only the flag set by dispose. The timers and cursors are not checked.
     */
    override fun isDisposed(): Boolean = disposed

    /** A navigation list for a cursor that is not known fails at once. */
    private fun nl.komponents.kovenant.Promise.Companion.error(error: Exception): Result<NavigationListModel, Exception> =
        nl.komponents.kovenant.Promise.ofFail(error)
}
