package app.trend.data

import android.os.Handler
import app.factories.AppConstants
import app.factories.TrendConstants
import app.addTo
import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendDataSource
import app.trend.TrendDataWindow
import app.trend.TrendPointParameter
import app.trend.TrendSampleInterval
import app.trend.TrendSeriesListener
import app.trend.TrendSettings
import app.trend.TrendSettingsDataUpdate
import app.trend.TrendTimeRange
import app.trend.chart.LiveTrendChart
import app.trend.chart.TrendChart
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.then
import unnamed.toSeconds
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.ceil

/**
 * Manages an array of [TrendChart]s for live trending.
 *
 * The given [datasource] is used to retrieve the live data, point history and enumeration values.
 */
class TrendLiveManager internal constructor(private val datasource: TrendDataDevice) :
    TrendSeriesProvider, Disposable {

    /**
     * The listener is weakly held, and every call through it is skipped once it has been cleared.
     */
    private var listener: WeakReference<TrendSeriesListener> = WeakReference(null)
    private val dataManagers = mutableListOf<TrendChart>()

    // Live timer, set to only fire when we are viewing the actual 'live' collection
    private var timerTask: Runnable = Runnable {}
    /**
     * Created on the constructing thread's looper, so the timer runs on that thread.
     */
    private val handler: Handler = Handler()
    private val disposables = CompositeDisposable()

    /**
     * Called when a [TrendDataWindow] of the trend at [index] is selected.
     *
     * Loads the pages of the window, and starts the live timer when the window is selected,
     * or stops it otherwise.
     */
    override fun applyWindow(index: Int, window: TrendDataWindow) {
        if (!isValidIndex(index)) return

        // Only load the parts of the page we don't have yet from the trend device
        val pages: List<Int> = dataManagers[index].getIndices(window)
        // The pages are marked as requested before the asynchronous loads below start.
        dataManagers[index].addRequested(window.sampleInterval, pages)
        pages.forEach { page ->
            waitForReady(index).then {
                if (it && isValidIndex(index)) {
                    // Compute the range of points
                    val itemStart =
                        dataManagers[index].getSeries().getMeta().offset + page * TrendConstants.POINTS_PER_PAGE * window.sampleInterval.seconds
                    // Each page covers POINTS_PER_PAGE samples ending at itemStart. With offset 0,
                    // page 2, 100 points per page and a 60 s interval, itemStart is 12000 and the
                    // range is 6060..12000.
                    val trendRange =
                        TrendTimeRange(
                            itemStart - (TrendConstants.POINTS_PER_PAGE - 1) * window.sampleInterval.seconds,
                            itemStart
                        )
                    loadRange(index, trendRange, page, window.sampleInterval)
                }
            }
        }

        // Update live, check gaps if its selected
        if (dataManagers[index].isSelected(window)) {
            val range = dataManagers[index].getGap(window)
            if (range != null) {
                // Set the requested and renderered range.
                dataManagers[index].setLastUpdate(window.sampleInterval, range.end)

                if (LogManager.enabled) {
                    LogManager.sink?.log(
                        null, 0, null, TrackingArea.Trend.toString(), 3,
                        "Trend Live History | Updating trend to range ${range.start} - ${range.end}"
                    )
                }

                waitForReady(index).then {
                    if (it) {
                        loadRange(index, range, AppConstants.LIVE_PAGE, window.sampleInterval)
                    }
                }
            }

            // Compute the now time, and the wait time to the next sample interval, then set the timer
            val interval = window.sampleInterval
            // This must run before timerTask is reassigned below. removeCallbacks only cancels the
            // runnable currently stored, so a replaced one would keep reposting itself.
            stopTimer() // Just in case
            // Waits until one second past the next interval boundary. With a 60 s interval and the
            // clock at 1000 s: ceil(1000 / 60) = 17, 17 * 60 + 1 = 1021 s, so the wait is about
            // 21000 ms. If the clock is exactly on a boundary, the wait is about 1 s.
            val timeToWait =
                (ceil(Date().toSeconds.toDouble() / interval.seconds).toInt() * interval.seconds + 1).toLong() * AppConstants.MILLIS_PER_SECOND - Date().time
            if (LogManager.enabled) {
                LogManager.sink?.log(
                    null, 0, null, TrackingArea.Trend.toString(), 3,
                    "Trend Live History | Waiting $timeToWait ms to start"
                )
            }

            // The first tick loads from when the window was selected up to the first boundary.
            // Later ticks load from the previous boundary on.
            var last = Date().toSeconds
            timerTask = Runnable {
                // Compute the now time in seconds
                val now = (Date().toSeconds / interval.seconds) * interval.seconds
                val trendRange = TrendTimeRange(last, now)
                dataManagers[index].setLastUpdate(interval, now)
                // Load the range as the live page
                loadRange(index, trendRange, AppConstants.LIVE_PAGE, interval)
                if (LogManager.enabled) {
                    LogManager.sink?.log(
                        null, 0, null, TrackingArea.Trend.toString(), 3,
                        "Trend Live History | Timer Fired | Last $last Now $now"
                    )
                }
                last = now
                // Make sure timer task recurs
                handler.postDelayed(timerTask, interval.seconds.toLong() * AppConstants.MILLIS_PER_SECOND)
            }
            // Spawn a task to delay until we can start the timer
            handler.postDelayed(timerTask, timeToWait)
        } else {
            // A window that is not selected has no live timer.
            stopTimer()
        }
    }

    /**
     * Cancels the timer task for historical pulling.
     */
    private fun stopTimer() {
        handler.removeCallbacks(timerTask)
        if (LogManager.enabled) {
            LogManager.sink?.log(
                null, 0, null, TrackingArea.Trend.toString(), 3,
                "Trend Live History | Timer destroyed"
            )
        }
    }

    /**
     * Retrieve the [TrendDataSource] at the given [index].
     */
    override fun getDataSource(index: Int): TrendDataSource? {
        if (!isValidIndex(index)) return null
        return dataManagers[index]
    }

    /**
     * Retrieves the index of the trend with the given [viewName].
     */
    override fun indexOf(viewName: String): Int? {
        // Returns the first trend whose view name matches.
        var idx = 0;
        dataManagers.forEach {
            if (it.getSeries().getMeta().viewName == viewName) {
                return idx
            }
            ++idx
        }
        return null;
    }

    /**
     * Adds a trend manager for each of the [settings], subscribes to its live data and loads
     * its enumeration values.
     */
    override fun setItems(settings: List<TrendSettings>) {
        settings.forEachIndexed { index, item ->
            val trendChart = LiveTrendChart(item.plots.size)
            val updateData = TrendSettingsDataUpdate(item)
            val state = trendChart.state
            if (updateData.settings.plots.size == state.plotCount) {
                val updatedSettings = updateData.settings
                state.settings = updatedSettings
                // An empty or inverted value range falls back to the default range
                if (updatedSettings.minValue >= updatedSettings.maxValue) {
                    updatedSettings.minValue = 0.0
                    updatedSettings.maxValue = TrendConstants.DEFAULT_MAX_VALUE
                }
                updatedSettings.plots.forEachIndexed { plotIndex, plot ->
                    if (plot.minValue >= plot.maxValue) {
                        state.settings.plots[plotIndex].minValue = 0.0
                        state.settings.plots[plotIndex].maxValue = TrendConstants.DEFAULT_MAX_VALUE
                    }
                }
                val current = state.settings
                val intervalSeconds = current.intervalSeconds
                // The interval must be non-zero to divide by, must give at most MAX_POINTS samples
                // over the time span, and must fit in an Int once converted to milliseconds.
                val isIntervalValid = intervalSeconds != 0 &&
                    current.timeSpan / intervalSeconds <= TrendConstants.MAX_POINTS &&
                    intervalSeconds * AppConstants.MILLIS_PER_SECOND <= Int.MAX_VALUE
                // Derive the sample interval from the time span when it can't be used
                if (!isIntervalValid) {
                    // Rounds up and is at least 1 s, e.g. a 86400 s span with 1000 maximum points
                    // gives an 87 s interval.
                    current.intervalSeconds =
                        ((current.timeSpan + TrendConstants.MAX_POINTS - 1) / TrendConstants.MAX_POINTS).coerceAtLeast(1)
                }
                // An unset offset starts the trend at the current time.
                if (current.offset == AppConstants.UNSET_TIME) {
                    current.offset = Date().toSeconds
                }
            }
            trendChart.rebuild()
            dataManagers.add(trendChart)

            if (isValidIndex(index)) {
                dataManagers[index].getSeries().getMeta().tableId?.let {
                    // Live updates keep flowing into the chart until dispose clears the
                    // subscription.
                    val sub = datasource.createLiveData(it).subscribe { updateData ->
                        dataManagers[index].setListener(updateData)
                        listener.get()?.onLoad(index)
                    }
                    sub.addTo(disposables)
                }
            }

            // Collect the points of all the plots
            waitForReady(index).then {
                if (it && isValidIndex(index)) {
                    // Points that return null are dropped before enumeration values are fetched.
                    val points = (0 until dataManagers[index].getSeries().count()).map {
                        dataManagers[index].getPointAt(it)
                    }.filter { it != null }.map { it!! }
                    val operDescs = datasource.fetchEnumValues(points).then {
                        dataManagers[index].setup(it)
                        listener.get()?.let {
                            it.onFocus(index)
                        }
                    }
                    operDescs.fail { error ->
                        if (LogManager.enabled) {
                            LogManager.sink?.log(
                                null, 0, null, TrackingArea.Trend.toString(), 0,
                                "getEnumValues | Enums call failed $index | $error"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the point history of the [range] for the trend at [index].
     */
    internal fun loadRange(
        index: Int,
        range: TrendTimeRange,
        page: Int,
        sampleInterval: TrendSampleInterval
    ) {
        if (!isValidIndex(index)) return
        val points = (0 until dataManagers[index].getSeries().count()).map {
            dataManagers[index].getPointAt(it)
        }
        val pageData = datasource.fetchPointHistory(sampleInterval, range, page, points)
        val stepPages = pageData.then {
            dataManagers[index].applyUpdate(it)
            listener.get()?.let {
                // The second argument is true only for the live page.
                it.onSelect(index, (page == AppConstants.LIVE_PAGE))
            }
        }
        stepPages.fail { error ->
            if (LogManager.enabled) {
                LogManager.sink?.log(
                    null, 0, null, TrackingArea.Trend.toString(), 0,
                    "getPointHistory | History call failed $index $range | $error"
                )
            }
        }
    }

    // ============================================================================
    // TrendSeriesProvider Implementation
    // ============================================================================
    override fun getPendingIndices(
        index: Int,
        sampleInterval: TrendSampleInterval
    ): List<Int> {
        if (!isValidIndex(index)) return listOf()
        return dataManagers[index].getPendingIndices(sampleInterval)
    }

    override fun getWindowIndices(index: Int, window: TrendDataWindow): List<Int> {
        if (!isValidIndex(index)) return listOf()
        return dataManagers[index].getMissingIndices(window)
    }

    override fun getPoint(index: Int, point: Int): TrendPointParameter? {
        if (!isValidIndex(index)) return null
        return dataManagers[index].getPointAt(point)
    }

    override fun dispose() {
        // Ends the live-data and readiness subscriptions before the timer is stopped.
        disposables.dispose()
        stopTimer()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    /** Returns a promise that resolves once the trend at [index] is ready. */
    internal fun waitForReady(index: Int): Promise<Boolean, Exception> {
        // Resolves true at once for an enabled trend. Otherwise it waits for the first true from
        // the ready subject and ignores false values. An invalid index resolves false so callers
        // skip their work.
        val pipeline = deferred<Boolean, Exception>()

        if (!isValidIndex(index)) {
            pipeline.resolve(false)
            return pipeline.promise
        }

        if (dataManagers[index].isEnabled()) {
            pipeline.resolve(true)
        } else {
            val sub = dataManagers[index].getReadySubject().filter { it }.take(1).subscribe { isReady: Boolean ->
                if (isReady) {
                    pipeline.resolve(true)
                }
            }
            // The subscription ends after the first true value, or at dispose. After dispose, a
            // promise that is still pending never resolves.
            sub.addTo(disposables)
        }
        return pipeline.promise
    }

    private fun isValidIndex(index: Int): Boolean = index < dataManagers.size && index >= 0

    override fun setListener(listener: WeakReference<TrendSeriesListener>) {
        this.listener = listener
    }
}
