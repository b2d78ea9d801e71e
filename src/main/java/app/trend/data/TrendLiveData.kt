/*
 * Keeps one live row of trend values for a table and republishes it whenever a newer update
 * arrives. Construction subscribes to the datasource's table cursor, and each UpdateInfo reaches
 * handleUpdate, which merges the first row's cells into a reused list and emits it through
 * updates. A jump in sequence numbers also subscribes to updateTableCursor, whose results come
 * back into the same handleUpdate. All subscriptions share one CompositeDisposable, so dispose
 * ends both streams.
 */
package app.trend.data

import app.addTo
import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendLiveDataUpdate
import app.trend.TrendLiveValue
import com.honeywell.operate.entities.UpdateInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

internal class TrendLiveData(private val tableId: String, private val datasource: CancelToken) : Disposable {
    /**
     * New subscribers get the latest emission replayed. Each emission is built from the same
     * mutable cells list, and this code never completes the subject.
     */
    val updates = BehaviorSubject.create<TrendLiveDataUpdate>()
    val subscriptions = CompositeDisposable()
    /**
     * Starts at -1 so a first update numbered 0 shows no gap, while a first update numbered 5
     * counts as a gap (5 - (-1) = 6 > 1).
     */
    private var lastSequenceNo = -1
    /**
     * Rebuilt only when the incoming cell count changes, so fields an update leaves null keep
     * their earlier values.
     */
    private val cells = mutableListOf<TrendLiveValue>()

    /**
     * Errors are logged by TrendDataErrorConsumer, and the completion and on-subscribe callbacks
     * do nothing.
     */
    init {
        addTo(datasource.createTableCursor(tableId)
            .subscribe(
                UpdateInfoConsumer(this),
                TrendDataErrorConsumer,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            ), subscriptions)
    }

    // Stale sequence numbers are ignored; a gap re-requests the table cursor but the update is still applied
    internal fun handleUpdate(update: UpdateInfo) {
        val area = TrackingArea.Trend
        val sequenceNo = update.sequenceNo
        // An update without a sequence number is ignored entirely and nothing is logged.
        if (sequenceNo != null) {
            // Equal or older numbers, such as 7 after 7, count as stale and are logged at level 3.
            if (sequenceNo <= lastSequenceNo) {
                if (LogManager.enabled) {
                    val logger = LogManager.logger
                    if (logger != null) {
                        logger.a(null, 0, null, area.toString(), 3, "UpdateLiveUpdate | Ignoring out of order data update")
                    }
                }
            } else {
                // For example, a last number of 4 and a new number of 7 give a difference of 3.
                // Each such gap adds another subscription that is released only by dispose.
                if (sequenceNo - lastSequenceNo > 1) {
                    if (LogManager.enabled) {
                        val logger = LogManager.logger
                        if (logger != null) {
                            logger.a(null, 0, null, area.toString(), 1, "UpdateLiveUpdate | Data update was out of order and not handled. Calling updateTableCursor in attempt to correct state")
                        }
                    }
                    addTo(datasource.updateTableCursor(tableId)
                        .subscribe(
                            UpdateInfoRetryConsumer(this),
                            TrendDataRetryErrorConsumer,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        ), subscriptions)
                }
                // Only the first row is read, and a missing rows list or an empty one is treated
                // as no cells.
                val updateCells = update.rows?.firstOrNull()?.cells
                if (updateCells != null) {
                    // A size change replaces every cell with a fresh TrendLiveValue, which drops
                    // all earlier values.
                    if (updateCells.size != cells.size) {
                        cells.clear()
                        updateCells.forEach { cells.add(TrendLiveValue()) }
                    }
                    updateCells.forEachIndexed { index, cell ->
                        if (cell.source?.value?.data != null) {
                            cells[index].value = cell.source?.value?.data!! as String
                        }
                        if (cell.source?.units != null) {
                            cells[index].units = cell.source?.units!!
                        }
                        if (cell.source?.param != null) {
                            cells[index].param = cell.source?.param!!
                        }
                        if (cell.source?.point != null) {
                            cells[index].point = cell.source?.point!!
                        }
                    }
                } else {
                    if (LogManager.enabled) {
                        val logger = LogManager.logger
                        if (logger != null) {
                            logger.a(null, 0, null, area.toString(), 3, "ProcessDataUpdate | Could not find cells within data update")
                        }
                    }
                }
                // The sequence number still advances and an update is still emitted when no cells
                // were found, which republishes the previous cells.
                lastSequenceNo = sequenceNo
                updates.onNext(TrendLiveDataUpdate(cells))
            }
        }
    }

    /**
     * Cancels the initial cursor subscription and every retry subscription. The updates subject is
     * left open.
     */
    override fun dispose() {
        subscriptions.dispose()
    }

    override fun isDisposed(): Boolean = subscriptions.isDisposed
}
