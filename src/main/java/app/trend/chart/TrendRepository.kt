/*
 * Joins the trend's page model, live section store, label store and one SampleSeries for each of
 * six fixed sample intervals, and tracks which history pages were asked for and which were
 * answered. addRequested adds page requests to pendingIndices, and applyUpdate fills a series and
 * adds the answered request index to requestedIndices. getIndices, getMissingIndices and
 * getPendingIndices compare window pages against these two lists. Readiness goes out through a
 * BehaviorSubject that starts false and turns true once, when every page slot resolves to a point.
 * The maps hold only the intervals set up in init, so other intervals fail at the !! lookups.
 */
package app.trend.chart

import app.PageConstants
import app.factories.TrendConstants
import app.currentValue
import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.LabelFormatter
import app.trend.TrendBiasProvider
import app.trend.TrendDataWindow
import app.trend.TrendEnumerationDataUpdate
import app.trend.TrendHistoryDataUpdate
import app.trend.TrendLiveDataUpdate
import app.trend.TrendPointParameter
import app.trend.TrendSampleInterval
import app.trend.TrendSectionProvider
import app.trend.TrendSeriesData
import app.trend.TrendSeriesModel
import app.trend.TrendTimeRange
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlin.concurrent.read
import kotlin.concurrent.withLock
import kotlin.math.ceil
import unnamed.toSeconds

internal class TrendRepository(capacity: Int) : TrendChart {

    val pageStore = TrendBlock(capacity)
    val trendStore = TrendSectionStore(capacity)
    val labelStore = LabelStore(capacity)

    var seriesByInterval: MutableMap<TrendSampleInterval, SampleSeries> = mutableMapOf()
    var requestedIndices: MutableMap<TrendSampleInterval, MutableList<Int>> = mutableMapOf()
    var pendingIndices: MutableMap<TrendSampleInterval, MutableList<Int>> = mutableMapOf()
    var lastUpdateTimes: MutableMap<TrendSampleInterval, Int> = mutableMapOf()

    private var readySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    init {
        // Each interval's last update starts at creation time, so getGap reports no gap until the
        // current step boundary passes that moment.
        val time = Date().toSeconds()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Trend.toString(), 3, "Trend created at $time")
        }
        val checks = listOf(
            TrendSampleInterval.fiveSeconds,
            TrendSampleInterval.oneMinute,
            TrendSampleInterval.sixMinutes,
            TrendSampleInterval.oneHour,
            TrendSampleInterval.eightHours,
            TrendSampleInterval.oneDay
        )
        for (interval in checks) {
            seriesByInterval[interval] = SampleSeries(capacity, interval)
            requestedIndices[interval] = mutableListOf()
            pendingIndices[interval] = mutableListOf()
            lastUpdateTimes[interval] = time
        }
    }

    override fun getSeries(): TrendSeriesModel {
        return pageStore
    }

    override fun getSource(): TrendSectionProvider {
        return trendStore
    }

    override fun getLabels(sampleInterval: TrendSampleInterval): TrendBiasProvider {
        return seriesByInterval[sampleInterval]!!
    }

    override fun getRange(sampleInterval: TrendSampleInterval): TrendSeriesData {
        return seriesByInterval[sampleInterval]!!
    }

    override fun getTitle(): LabelFormatter {
        return labelStore
    }

    override fun isEnabled(): Boolean {
        return allPagesLoaded()
    }

    override fun getReadySubject(): BehaviorSubject<Boolean> {
        return readySubject
    }

    override fun getPendingIndices(sampleInterval: TrendSampleInterval): List<Int> {
        // Pages that were asked for but not yet answered by applyUpdate with their request index.
        return (pendingIndices[sampleInterval]!!).filter { !(requestedIndices[sampleInterval]!!.contains(it)) }
    }

    override fun setLastUpdate(sampleInterval: TrendSampleInterval, lastUpdate: Int) {
        lastUpdateTimes[sampleInterval] = lastUpdate
    }

    override fun addRequested(sampleInterval: TrendSampleInterval, requestIndices: List<Int>) {
        pendingIndices[sampleInterval]!!.addAll(requestIndices)
    }

    override fun setup(updateData: TrendEnumerationDataUpdate) {
        labelStore.labels = updateData.data
    }

    override fun setListener(updateData: TrendLiveDataUpdate) {
        // Live data replaces the points only when it has exactly as many entries as the store. The
        // swap takes the store's write lock, which matches the read lock getPointAt uses.
        // Readiness is checked again in both cases.
        if (trendStore.points.size == updateData.liveData.size) {
            trendStore.lock.writeLock().withLock {
                trendStore.points = updateData.liveData
            }
        }
        updateReadiness()
    }

    override fun getIndices(window: TrendDataWindow): List<Int> {
        // Keeps window pages at or below zero that are not pending yet, which are the ones still
        // to be asked for.
        return windowIndices(window).filter { !(pendingIndices[window.sampleInterval]!!.contains(it)) && it <= 0 }
    }

    override fun getGap(window: TrendDataWindow): TrendTimeRange? {
        val lastUpdate = lastUpdateTimes[window.sampleInterval]!!
        val nowSeconds = Date().toSeconds()
        val step = window.sampleInterval.seconds
        // Integer division drops the remainder: with a 60-second step and now at 125, the bound is
        // 120. A last update of 100 gives the gap 100 to 120, and one of 120 or later gives null.
        val upperBound = (nowSeconds / step) * step

        return if (lastUpdate >= upperBound) {
            null
        } else {
            TrendTimeRange(lastUpdate, upperBound)
        }
    }

    override fun isSelected(window: TrendDataWindow): Boolean {
        val maximum = window.timeRange.maximum
        val lastUpdate = lastUpdateTimes[window.sampleInterval]!!
        // True when the window reaches the last update for its interval (one opened at now, too).
        return maximum >= lastUpdate
    }

    override fun getPointAt(i: Int): TrendPointParameter? {
        var page: TrendPointParameter? = null
        // The page model wins when it has both point and parameter; otherwise the live store's
        // entry at the same index is tried under its read lock.
        if (pageStore.isInRange(i)) {
            val pagePoint = pageStore.model.points[i]
            val point = pagePoint.point
            val parameter = pagePoint.parameter
            if (point != null && parameter != null) {
                page = TrendPointParameter(point, parameter)
            }
        }
        if (page != null) {
            return page
        }

        if (trendStore.isInRange(i)) {
            trendStore.lock.read {
                val livePoint = trendStore.points[i]
                val point = livePoint.point
                val parameter = livePoint.parameter
                if (point != null && parameter != null) {
                    return TrendPointParameter(point, parameter)
                }
            }
        }

        return null
    }

    override fun getMissingIndices(window: TrendDataWindow): List<Int> {
        // Like getIndices, but it filters against answered requests, so pages that were asked for
        // but are still in flight count as missing.
        return windowIndices(window).filter { !(requestedIndices[window.sampleInterval]!!.contains(it)) && it <= 0 }
    }

    override fun applyUpdate(updateData: TrendHistoryDataUpdate) {
        val series = seriesByInterval[updateData.sampleInterval]
        series?.apply {
            // A batch whose plot count differs from the series capacity is skipped entirely,
            // though its request index is still recorded below.
            if (this.capacity == updateData.data.numberPlots) {
                this.structureLock.writeLock().withLock {
                    for (index in 0..<updateData.data.numberPlots) {
                        this.groups[index].addPlotData(index, updateData.data)
                    }
                    this.complete = true
                    // Once any group holds a non-null value, the flag stays true for later
                    // batches.
                    if (!this.biasesComputed) {
                        this.biasesComputed = this.groups.map { group ->
                            group.values.indexOfFirst { it != null } != -1
                        }.contains(true)
                    }

                    this.recomputeSummary()
                }
                // The value lock is taken only after the structure lock is released, so a reader
                // can briefly see new groups alongside the old times.
                this.valueLock.writeLock().withLock {
                    this.trendTimes.addAll(
                        updateData.data.times.filter { it.time != null && it.bias != null }
                    )
                    // Sorting keeps trendTimes ordered for the binary search in getValueAt; a time
                    // added twice stays in the list twice.
                    if (this.trendTimes.size > 1) {
                        this.trendTimes.sortWith(TimeComparator())
                    }
                    // Keep only the times at which the bias changes
                    this.changePoints = mutableListOf()
                    for (value in this.trendTimes.withIndex()) {
                        // Biases 1, 1, 2, 2, 1 give change points at positions 0, 2 and 4.
                        if (value.index == 0 || value.index > 0 && this.trendTimes[value.index - 1].bias != value.value.bias) {
                            this.changePoints.add(value.value)
                        }
                    }
                }
            }
        }

        // The request index is recorded even when the series was missing or the batch was skipped,
        // so the page no longer counts as missing.
        if (updateData.requestIndex != TrendConstants.NO_REQUEST_INDEX) {
            requestedIndices[updateData.sampleInterval]?.add(updateData.requestIndex)
        }
    }

    // Page indices covering the window's time range
    fun windowIndices(window: TrendDataWindow): List<Int> {
        // Page edges are offsets from firstPageEdge in steps of the interval's seconds times
        // SAMPLES_PER_PAGE, and both ends are rounded up. With the edge at 1000, a page size of
        // 300 and a window from 500 to 900, lower is ceil(-1.67) = -1 and upper is ceil(-0.33) =
        // 0, giving pages -1 and 0. A window whose minimum is above its maximum gives an empty
        // list.
        val first = pageStore.model.firstPageEdge
        val size = window.sampleInterval.seconds * PageConstants.SAMPLES_PER_PAGE
        val limit = window.timeRange.maximum.toDouble()
        val firstTyped = first.toDouble()
        val sizeTyped = size.toDouble()
        val limitBelow = (window.timeRange.minimum - firstTyped) / sizeTyped
        val upperIdx = ceil((limit - firstTyped) / sizeTyped).toInt()
        val lowerIdx = ceil(limitBelow).toInt()
        return (lowerIdx..upperIdx).toList()
    }

    fun allPagesLoaded(): Boolean {
        // Each slot below the page store's capacity must resolve through getPointAt, from either
        // the page model or the live store; a single gap means not ready.
        for (i in 0..<pageStore.capacity) {
            val point = getPointAt(i)
            if (point == null) {
                return false
            }
        }

        return true
    }

    fun updateReadiness() {
        // Emits true at most once; nothing here pushes false again, so subscribers see a single
        // switch.
        if (readySubject.currentValue() || !allPagesLoaded()) {
            return
        }

        readySubject.onNext(true)
    }

    /** The plots and settings of the trend, by the name the live manager uses. */
    val state: TrendBlock get() = pageStore

    /** Checks readiness again once the live manager has set the settings. */
    fun rebuild() = updateReadiness()

}
