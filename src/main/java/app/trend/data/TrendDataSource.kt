/*
 * Fetches trend data from two services: enum texts and point history through PointDataApi as
 * Kovenant promises, and table cursor updates through NavigationListApi as Rx observables. Each
 * promise comes from a deferred that a callback class resolves or rejects. History failures
 * resolve it with a placeholder response rather than rejecting. Cursor ids seen on either cursor
 * stream are collected so that dispose can delete them, and dispose also disposes the
 * subscriptions of every TrendLiveData created by loadSections.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendEnumerationDataUpdate
import app.trend.TrendHistoryDataUpdate
import app.trend.TrendLiveDataUpdate
import app.trend.TrendPointParameter
import app.trend.TrendSampleInterval
import app.trend.TrendTimeRange
import app.factories.TrendConstants
import app.api.contracts.NavigationListApi
import app.api.contracts.PointDataApi
import app.factories.AppConstants
import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.PointHistoryRequest
import com.honeywell.operate.entities.PointHistoryResponse
import com.honeywell.operate.entities.PointParameter
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.entities.TrendTime
import com.honeywell.operate.entities.TrendValue
import com.honeywell.operate.entities.UpdateInfo
import hsc.PointDataMessages
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.then

class TrendDataSource( private val pointDataService: PointDataApi, private val tableCursorService : NavigationListApi): TrendRepository,  io.reactivex.disposables.Disposable {

    /**
     * Every TrendLiveData handed out is kept here and never removed, so dispose reaches all of
     * them.
     */
    private val pendingRequests = mutableListOf<TrendLiveData>()

    override fun loadSections(tableId: String): io.reactivex.Observable<TrendLiveDataUpdate> {
        val trendData = TrendLiveData(tableId, this)
        pendingRequests.add(trendData)
        return trendData.updates
    }

    override fun fetchEnumValues(points: List<TrendPointParameter>): nl.komponents.kovenant.Promise<TrendEnumerationDataUpdate, Exception> {

        // Request parameters keep the order of points.
        val pointsArray = points.map { p -> PointDataMessages.PointParameters.newBuilder().setPointName(p.point).setParameterName(p.param).build() }

        val enumValuesRequest = PointDataMessages.EnumValuesRequest.newBuilder().addAllPointParams(pointsArray).build()

        val pipeline = deferred<TrendEnumerationDataUpdate, Exception>()

        // Callers see the outcome only through pipeline: the mapper resolves it and the error
        // handler rejects it.
        pointDataService.getEnumValues(enumValuesRequest).then(EnumValuesMapper(pipeline))
                .fail(EnumValuesErrorHandler(pipeline))
        return pipeline.promise

    }

    override fun fetchPointHistory(timeFrame: TrendSampleInterval, timeRange: TrendTimeRange, blockIndex: Int, points: List<TrendPointParameter?>): nl.komponents.kovenant.Promise<TrendHistoryDataUpdate, Exception> {
        val tracker = TrackingArea.Trend
        val params = mutableListOf<PointParameter>()
        // Null parameters are logged and dropped, so the request can hold fewer parameters than
        // points, and the failure placeholder is sized from the request.
        for (p in points) {
            if(p != null) {
                params.add(PointParameter(p.point, p.param))
            } else {
                val message = PointParamNullMessage()
                if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 0, message().toString())
            }
        }

        val startTime = timeRange.minimum
        val endTime = timeRange.maximum

        val interval = timeFrame.seconds

        val seconds = interval * AppConstants.BLOCK_SIZE

        // The end is extended by interval minus one; e.g. a maximum of 100 with a 60-second
        // interval requests up to 159.
        val request = PointHistoryRequest(startTime, (endTime + interval - 1), interval, params)
        val logMessage = BlockRequestMessage(blockIndex, timeFrame)
        if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 3, logMessage().toString())
        val pipeline = deferred<TrendHistoryDataUpdate, Exception>()

        // On failure the deferred is resolved, not rejected, with one time at the midpoint of the
        // requested range and one 0.0 value per parameter, so callers still receive a block for
        // blockIndex.
        pointDataService.getPointHistory(request).then(PointHistoryHandler(blockIndex, timeFrame, pipeline)).fail {
            // A fresh handler is built here only so the log message can report the block index and
            // interval.
            val logMessage = PointHistoryFailureLog(PointHistoryHandler(blockIndex, timeFrame, pipeline), it)
            if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 0, logMessage().toString())
            // The same TrendValue instance is shared by every parameter entry of the placeholder.
            val value = TrendValue(mutableListOf(0.00), mutableListOf(TrendConstants.DEFAULT_QUALITY))
            val errorResponse = PointHistoryResponse(listOf(TrendTime((request.endTime + request.startTime)/2, null)), List(request.pointParameters.size) { value })
            val pointResponse = TrendHistoryDataUpdate(blockIndex, timeFrame, errorResponse)
            pipeline.resolve(pointResponse)
        }
        return pipeline.promise
    }


    /**
     * Cursor ids from loadUpdates and createTableCursor, each stored once; the element type admits
     * null.
     */
    private val cursorIds = mutableListOf<String?>()

    private var disposed = false

    override fun isDisposed(): Boolean = disposed

    /**
     * The flag is set first, then live data subscriptions are disposed, then each recorded cursor
     * is deleted.
     */
    override fun dispose() {
        disposed = true
        for (s in pendingRequests) {
            s.subscriptions.dispose()
        }

        for (c in cursorIds)
            tableCursorService.deleteCursor(c)
    }

    override fun loadUpdates(tableId: String): io.reactivex.Observable<UpdateInfo> {
        val request = TableCursorRequest(tableId, null, null, null, 0, 1)
        return tableCursorService.observeCursor(request).flatMap { update: CursorUpdate ->
            if (!cursorIds.contains(update.cursorId)) {
                cursorIds.add(update.cursorId)
            }
            // Only Error subclasses are caught here. The update is then skipped.
            val data = try {
                UpdateInfo(update.updateInfo)

            } catch (ex: Error) {
                val tracker = TrackingArea.Trend
                val message = "UpdateTrendData | Error in parsing json response from updateTableCursor update"
                if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 1, message)
                null
            }

            // Mapping a failed parse to an empty observable drops that update without ending the
            // stream.
            if (data != null) io.reactivex.Observable.just(data) else io.reactivex.Observable.empty<UpdateInfo>()
        }

    }
    /**
     * Same flow as loadUpdates but through fetchCursor, logging CursorErrorMessage when an Error
     * subclass is thrown while parsing.
     */
    fun createTableCursor(tableId: String): io.reactivex.Observable<UpdateInfo> {
        val request = TableCursorRequest(tableId, null, null, null, 0, 1)
        return tableCursorService.fetchCursor(request).flatMap { update: CursorUpdate ->
            if (!cursorIds.contains(update.cursorId)) {
                cursorIds.add(update.cursorId)
            }
            val data = try {
                UpdateInfo(update.updateInfo)
            } catch (ex: Error) {
                val message = CursorErrorMessage()
                if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, TrackingArea.Trend.toString(), 1, message().toString())
                null
            }
            if (data != null) io.reactivex.Observable.just(data) else io.reactivex.Observable.empty<UpdateInfo>()

        }
    }

    /** Asks for the table's cursor again, by the name the live data uses. */
    fun updateTableCursor(tableId: String): io.reactivex.Observable<UpdateInfo> = loadUpdates(tableId)
}
