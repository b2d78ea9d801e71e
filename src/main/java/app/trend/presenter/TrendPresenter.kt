/*
 * Presents trend chart data. It registers with the TrendCacheStore as a series listener and turns
 * the selected provider's series into per-plot view settings. It publishes state through RxJava
 * BehaviorSubjects, which replay their latest value to new subscribers. Selection runs through
 * selectTrend, which rebuilds trendDataList and then fills units and values through refreshValues;
 * the chart's query methods read range data for the current sample interval. setRange derives that
 * interval from the span shown, stores the window with the store and republishes highlighted
 * positions. Most methods read the lateinit selectedTrendDataProvider, so a trend must be selected
 * before they are called.
 */
package app.trend.presenter

import app.factories.AppConstants
import app.factories.TrendConstants
import app.logging.LogManager
import app.logging.TrackingArea
import app.requireValue
import app.trend.TrendDataSource
import app.trend.TrendDataWindow
import app.trend.TrendPlotSettings
import app.trend.TrendPlotValue
import app.trend.TrendSampleInterval
import app.trend.TrendSettings
import app.trend.TrendTimeRange
import app.trend.TrendValueRange
import app.trend.TrendSeriesListener
import app.trend.data.TrendCacheStore
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.TrendRangeMode
import com.honeywell.operate.entities.TrendScaleMode
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

class TrendPresenter(val interactor: TrendCacheStore) : ChartPresenter, TrendSeriesListener {
    /**
     * Has no initial value, so subscribers receive nothing until the first selectTrend emits.
     */
    val trendSubject: BehaviorSubject<NullableTrendViewSettings> = BehaviorSubject.create()
    val stateSubject = BehaviorSubject.createDefault(TrendHistoryDataChanged(false, null, false))
    val settingTitlesSubject = BehaviorSubject.createDefault(listOf<String>())
    val selectedIndicesSubject = BehaviorSubject.createDefault(listOf<Int>())
    /**
     * Every range lookup reads this through requireValue, so it must always hold a value; the
     * default covers the time before setRange replaces it.
     */
    val sampleIntervalSubject = BehaviorSubject.createDefault(TrendSampleInterval.oneMinute)
    /**
     * -1 means no trend is selected yet; refresh checks for it to make the first selection lazily.
     */
    var selectedIndex = -1
    lateinit var selectedTrendDataProvider: TrendDataSource
    var selectedRange: TrendDataWindow? = null
    var trendDataList = mutableListOf<TrendPlotViewSettings>()
    /**
     * Set together with sampleOverride by setIndex; while true, refreshValues shows the sample at
     * sampleOverride instead of each section's current value.
     */
    var hasSampleOverride = false
    var sampleOverride: Int? = null

    init {
        // The registration holds this presenter only through a WeakReference.
        interactor.register(WeakReference(this))
    }

    override fun selectTrend(index: Int) {
        // An unknown index returns before anything is touched, so the previous selection and all
        // subjects stay as they were.
        val provider = interactor.getProvider(index) ?: return
        selectedIndex = index
        selectedTrendDataProvider = provider
        // Rebuilt from scratch so its size matches the new series count; refreshValues and
        // getTrendAt index into it by plot position.
        trendDataList = mutableListOf()
        val series = selectedTrendDataProvider.series
        val seriesCount = series.count()
        (0..<seriesCount).toList().forEach { plotIndex ->
            val plotSettings = TrendPlotViewSettings()
            val item = series.getItem(plotIndex)
            // Each property falls back to its TrendConstants default on its own when the series
            // item is missing.
            plotSettings.color.onNext(item?.color ?: TrendConstants.DEFAULT_COLOR)
            plotSettings.label.onNext(item?.label ?: TrendConstants.DEFAULT_LABEL)
            plotSettings.visible.onNext(item?.visible ?: TrendConstants.DEFAULT_VISIBLE)
            trendDataList.add(plotSettings)
        }
        val info = series.meta
        // Only the individual range mode counts as independent axes for the view.
        val isIndependent = info.rangeMode == TrendRangeMode.individual
        trendSubject.onNext(
            NullableTrendViewSettings(
                TrendViewSettings(
                    info.title,
                    seriesCount,
                    info.period,
                    isIndependent
                )
            )
        )
        // Runs last, after trendDataList is rebuilt, so units and values reach the new plot
        // settings.
        refreshValues()
    }

    override fun setSettingTitles(settings: List<TrendSettings>) {
        // The store gets the settings before the titles are published, so observers of titles see
        // a store that already holds them.
        interactor.setItems(settings)
        settingTitlesSubject.onNext(settings.map { it.title })
    }

    fun refreshValues() {
        val provider = selectedTrendDataProvider
        val series = provider.source
        val definition = provider.series
        val data =
            provider.getRange(sampleIntervalSubject.requireValue())
        // Tracks the position in trendDataList and picks the matching section, series item and
        // data column.
        var index = 0
        trendDataList.forEach { plotSettings ->
            val sectionDataItem = series.getSection(index)
            // Section units take priority, then the definition item's units, then EMPTY_TEXT.
            if (sectionDataItem.units != null) {
                plotSettings.units.onNext(sectionDataItem.units!!)
            } else {
                val trendDefinition = definition.getItem(index)
                plotSettings.units.onNext(trendDefinition?.units ?: TrendConstants.EMPTY_TEXT)
            }
            if (hasSampleOverride) {
                val override = sampleOverride
                if (override != null) {
                    plotSettings.value.onNext(
                        formatValue(
                            index,
                            data.getValue(index, override)
                        )
                    )
                }
            } else {
                val sectionValue = sectionDataItem.value
                // A numeric string goes through formatValue, e.g. "3.14159" becomes "3.14" unless
                // the point formatter returns text; non-numeric text is shown as is, and a null
                // value shows DEFAULT_VALUE_TEXT.
                val text = if (sectionValue != null) {
                    val doubleValue = sectionValue.toDoubleOrNull()
                    if (doubleValue != null) {
                        formatValue(index, doubleValue)
                    } else {
                        sectionValue
                    }
                } else {
                    TrendConstants.DEFAULT_VALUE_TEXT
                }
                plotSettings.value.onNext(text)
            }
            index++
        }
    }

    override fun getTrendAt(index: Int): TrendPlotViewSettings? {
        // Out-of-range indices, including -1 and any index while the list is empty, give null
        // instead of throwing.
        if (index < 0 || index >= trendDataList.size) return null
        return trendDataList[index]
    }

    override fun getValueCount(index: Int): Int {
        return selectedTrendDataProvider.getRange(sampleIntervalSubject.requireValue())
                .count(index)
    }

    /**
     * Counts as dirty only once more than one title is present; an empty or single-title list is
     * clean.
     */
    override fun isDirty() = settingTitlesSubject.requireValue().size > 1


    override fun onSelect(index: Int, isLive: Boolean) {
        // Acts only for the selected trend, and only when the store has no history for the current
        // interval; it then emits a changed state with that interval and live flag and republishes
        // the highlighted positions.
        if (index == selectedIndex && interactor.getHistory(
                index,
                sampleIntervalSubject.requireValue()).isEmpty()) {
            stateSubject.onNext(
                TrendHistoryDataChanged(
                    true,
                    sampleIntervalSubject.value,
                    isLive
                )
            )
            selectedIndicesSubject.onNext(getHighlightedIndices())
        }
    }

    override fun isLoading(): Boolean {
        val data =
            selectedTrendDataProvider.getRange(sampleIntervalSubject.requireValue())
        // Loading means the range for the current interval holds no data yet.
        return data.isEmpty()
    }

    fun formatValue(index: Int, value: Double?): String {
        return if (value == null) TrendConstants.DEFAULT_VALUE_TEXT else {
            // Rounded to an Int only for the point formatter, e.g. 2.6 becomes 3; the fallback
            // below prints the unrounded value to two decimals.
            val valueRaw = Math.round(value).toInt()
            val point = interactor.getPoint(selectedIndex, index)
            if (point != null) {
                val formatted = selectedTrendDataProvider.title.format(point, valueRaw)
                if (formatted != null) {
                    return formatted
                }
            }
            String.format("%.2f", value)
        }
    }

    override fun getNormalizedValue(index: Int, sampleIndex: Int): Double? {
        val provider = selectedTrendDataProvider
        val data = provider.getRange(sampleIntervalSubject.requireValue())
        val value = data.getValue(index, sampleIndex)
        val info = provider.series.meta
        // Single range mode returns the raw value, since getScale then supplies one shared axis;
        // other modes map into 0..1 against a per-series range, and a scale mode other than custom
        // or auto, a missing item or missing bounds gives null.
        if (info.rangeMode != TrendRangeMode.single) {
            if (info.scaleMode == TrendScaleMode.custom) {
                val seriesItem = provider.series.getItem(index)
                if (seriesItem != null) {
                    return normalize(
                        value,
                        seriesItem.lowScale,
                        seriesItem.highScale
                    )
                }
            } else if (info.scaleMode == TrendScaleMode.auto) {
                // Uses the padded range, matching the bounds getScaleRange reports for auto mode.
                val scale = padRange(provider.getRange(sampleIntervalSubject.requireValue()).getAt(index))
                val min = scale.minimum
                if (min != null) {
                    val max = scale.maximum
                    if (max != null) {
                        return normalize(value, min, max)
                    }
                }
            }
            return null
        } else {
            return value
        }
    }

    override fun getValueAt(index: Int): Int? {
        return selectedTrendDataProvider.getLabels(sampleIntervalSubject.requireValue())
            .getValueAt(index)
    }

    override fun getTrendPoints(index: Int): List<TrendPlotValue> {
        val provider = selectedTrendDataProvider
        val data = provider.getRange(sampleIntervalSubject.requireValue())
        val seriesList = data.getSeriesList(index)
        val info = provider.series
        val definition = info.meta
        // Starts as identity, so every range mode other than individual, other scale modes, and
        // missing bounds or items pass values through unchanged.
        var normalize: (Double?) -> Double? = { value -> value }
        if (definition.rangeMode == TrendRangeMode.individual) {
            if (definition.scaleMode == TrendScaleMode.auto) {
                val seriesValueRange = padRange(data.getAt(index))
                val max = seriesValueRange.maximum
                if (max != null) {
                    val min = seriesValueRange.minimum
                    if (min != null) {
                        normalize = fun(value: Double?): Double? {
                            return this@TrendPresenter.normalize(value, min, max)
                        }
                    }
                }
            } else if (definition.scaleMode == TrendScaleMode.custom) {
                val seriesItem = info.getItem(index)
                if (seriesItem != null) {
                    normalize = fun(value: Double?): Double? {
                        return this@TrendPresenter.normalize(
                            value,
                            seriesItem.lowScale,
                            seriesItem.highScale
                        )
                    }
                }
            }
        }
        // A point with no time is placed at 0.
        return seriesList.map({ point ->
            TrendPlotValue(point.time ?: 0, normalize(point.value))
        })
    }

    fun normalize(value: Double?, low: Double, high: Double): Double? {
        // Maps low to 0 and high to 1, e.g. 15 between 10 and 20 gives 0.5; equal bounds would
        // divide by zero, so they give null.
        return if (value == null || low == high) null else (value - low) / (high - low)
    }

    override fun getScale(): TrendValueRange {
        val indySettings = selectedTrendDataProvider.series.meta
        if (indySettings.rangeMode == TrendRangeMode.single) {
            return if (indySettings.scaleMode == TrendScaleMode.auto) {
                selectedTrendDataProvider.getRange(sampleIntervalSubject.requireValue()).getFirst()
            } else {
                TrendValueRange(indySettings.lowScale, indySettings.highScale)
            }
        }
        // Non-single modes draw every series already normalized, so the shared axis is fixed at
        // 0..1.
        return TrendValueRange(0.0, 1.0)
    }

    override fun getScaleRange(index: Int): TrendValueRange {
        // Custom mode returns the item's own scales; a missing item gives a range with null
        // bounds.
        if (selectedTrendDataProvider.series.meta.scaleMode == TrendScaleMode.custom) {
            val seriesItem = selectedTrendDataProvider.series.getItem(index)
            return TrendValueRange(seriesItem?.lowScale, seriesItem?.highScale)
        }
        val defaultRange =
            selectedTrendDataProvider.getRange(sampleIntervalSubject.requireValue()).getAt(
                index
            )
        // Only auto mode pads the data range; any other mode returns it as is.
        return if (selectedTrendDataProvider.series.meta.scaleMode == TrendScaleMode.auto) padRange(
            defaultRange
        ) else defaultRange
    }

    // Widens a complete range by 5% of its span on each side
    fun padRange(valueRange: TrendValueRange): TrendValueRange {
        val min = valueRange.minimum
        if (min != null) {
            val max = valueRange.maximum
            if (max != null) {
                var span = max - min
                // A span below MIN_SPAN, such as a flat line at 50, is treated as 1.0, giving
                // 49.95..50.05 instead of a zero-width range; a normal 0..100 becomes -5..105.
                if (span < AppConstants.MIN_SPAN) {
                    span = 1.0
                }
                val padding = span * 0.05
                return TrendValueRange(min - padding, max + padding)
            }
        }
        // A range missing either bound comes back unchanged.
        return valueRange
    }

    override fun isVisible(): Boolean {
        return selectedTrendDataProvider.getRange(sampleIntervalSubject.requireValue())
            .isReady()
    }

    override fun setRange(range: TrendTimeRange) {
        // The first breakpoint whose period exceeds the visible span wins, so the order of
        // PERIOD_BREAKPOINTS decides the choice; spans past every breakpoint use the last entry's
        // interval.
        val interval =
            TrendConstants.PERIOD_BREAKPOINTS.firstOrNull { range.maximum - range.minimum < it.period }?.sampleInterval
        val defaultInterval = TrendConstants.PERIOD_BREAKPOINTS.last().sampleInterval
        val duration = interval ?: defaultInterval
        selectedRange = TrendDataWindow(range, duration)
        // The window is stored before the highlights are computed, because getHighlightedIndices
        // reads selectedRange and queries the store with it.
        interactor.setWindow(selectedIndex, selectedRange!!)
        selectedIndicesSubject.onNext(getHighlightedIndices())
        val oldBreakpoint = sampleIntervalSubject.value
        if (duration != oldBreakpoint) {
            if (LogManager.loggingEnabled) {
                LogManager.logger?.v(
                    null,
                    0,
                    null,
                    TrackingArea.Trend.toString(),
                    3,
                    "Changing sample interval of trend to ${duration.seconds} ($duration)"
                )
            }
            // The new interval is published before onSelect so that its history lookup and emitted
            // state use it.
            sampleIntervalSubject.onNext(duration)
            onSelect(selectedIndex, false)
        }
    }

    // Groups contiguous indices and returns the time at the centre of each group
    fun getHighlightedIndices(): List<Int> {
        // Without a window there is nothing to highlight.
        val range = selectedRange ?: return listOf()
        val indices = interactor.findIndices(selectedIndex, range).toList()
        val provider = selectedTrendDataProvider
        val offset = provider.series.meta.offset
        // Each index covers SLOT_WIDTH sample intervals of time, so index i spans
        // (i-1)*slotWidth+offset to i*slotWidth+offset.
        val slotWidth = (TrendConstants.SLOT_WIDTH * range.sampleInterval.seconds)
        val groups = mutableListOf<MutableList<Int>>()
        // An index joins the previous group only if it is exactly one more than its predecessor,
        // e.g. 3,4,5,9 gives [3,4,5] and [9].
        indices.forEachIndexed { index, i ->
            val isContiguous = index != 0 && indices[index - 1] == i - 1
            if (isContiguous) {
                val lastGroup = groups.last()
                lastGroup.add(i)
            } else {
                groups.add(mutableListOf(i))
            }
        }
        // Each group's span is clamped to the visible window; with slotWidth 60 and offset 0, the
        // group [3,4,5] spans 120..300.
        val byTime = groups.map { indexes ->
            maxOf(
                (indexes.first() - 1) * slotWidth + offset,
                range.timeRange.minimum
            ) to minOf(
                indexes.last() * slotWidth + offset,
                range.timeRange.maximum
            )
        }
        // Halving is integer division, so an odd width rounds down; 120..300 gives a center of
        // 210.
        val withCenters = byTime.map { (start, end) ->
            val width = end - start
            (width / 2) + start
        }
        return withCenters.toList()
    }

    override fun showTitle(viewName: String) {
        // View names the store does not know are ignored.
        val index = interactor.indexOf(viewName)
        if (index != null) {
            selectTrend(index)
        }
    }

    override fun getBias(index: Int): Int? {
        return selectedTrendDataProvider.getLabels(sampleIntervalSubject.requireValue())
            .getBias(index)
    }

    override fun setDefinition(definition: SectionDefinition) {
        // A missing view definition or missing page parts leaves the current settings untouched.
        val viewDefinition = definition.viewDefinition ?: return
        val pageViewItems = (viewDefinition.pageParts ?: return)
        // Only page parts whose type is "trend" become settings.
        val trendPartItems =
            pageViewItems.filter { viewItem -> viewItem.type == "trend" }
        val trendItems = trendPartItems.map { trendPart -> trendPart.trendDefinition }
        // A part without a trendDefinition still yields a default TrendSettings, so there is one
        // entry per trend part and positions stay aligned with the parts.
        val trendSettingItems = trendItems.map { trendItem ->
            val trendSettings = TrendSettings()
            if (trendItem != null) {
                if (trendItem.highScale != null) {
                    trendSettings.highScale = trendItem.highScale!!.toDouble()
                }
                if (trendItem.lowScale != null) {
                    trendSettings.lowScale = trendItem.lowScale!!.toDouble()
                }
                if (trendItem.period != null) {
                    trendSettings.period = trendItem.period!!.toInt()
                }
                if (trendItem.rangeMode != null) {
                    trendSettings.rangeMode = trendItem.rangeMode!!
                }
                if (trendItem.scaleMode != null) {
                    trendSettings.scaleMode = trendItem.scaleMode!!
                }
                if (trendItem.sampleInterval != null) {
                    trendSettings.sampleInterval = trendItem.sampleInterval!!.toInt()
                }

                if (trendItem.table != null) {
                    if (trendItem.table!!.name != null) {
                        trendSettings.tableId = trendItem.table!!.name!!
                    }
                }
                if (trendItem.title != null) {
                    trendSettings.title = trendItem.title!!
                }
                if (trendItem.viewName != null) {
                    trendSettings.viewName = trendItem.viewName!!
                }

                // Each column definition becomes one plot, added in column order.
                trendItem.table?.columnDefinition?.forEach { columnDefinition ->
                    val plotSettings = TrendPlotSettings()
                    if (columnDefinition.color != null) {
                        plotSettings.color = columnDefinition.color!!
                    }
                    if (columnDefinition.highScale != null) {
                        plotSettings.highScale = columnDefinition.highScale!!.toDouble()
                    }
                    if (columnDefinition.lowScale != null) {
                        plotSettings.lowScale = columnDefinition.lowScale!!.toDouble()
                    }
                    if (columnDefinition.label != null) {
                        plotSettings.label = columnDefinition.label!!
                    }
                    if (columnDefinition.units != null) {
                        plotSettings.units = columnDefinition.units!!
                    }
                    trendSettings.plots.add(plotSettings)
                }
            }
            trendSettings
        }
        // Goes through setSettingTitles so the store and the titles subject both update.
        setSettingTitles(trendSettingItems)
    }

    override fun setIndex(index: Int?) {
        // Passing null clears the override, and refreshValues then shows the sections' current
        // values again.
        hasSampleOverride = index != null
        sampleOverride = index
        refreshValues()
    }

    override fun refresh() {
        // Only the first refresh makes a selection; after that refresh does nothing.
        if (selectedIndex == -1) {
            selectTrend(0)
        }
    }

    override fun onLoad(index: Int) {
        // Load events for trends other than the selected one are ignored.
        if (index == selectedIndex) {
            refreshValues()
        }
    }

    override fun onFocus(index: Int) {
        // Focus events for trends other than the selected one are ignored.
        if (index == selectedIndex) {
            refreshValues()
        }
    }

    // ChartPresenter's names for the members above

    override fun observeViewSettings() = trendSubject

    override fun observeHistoryChanges() = stateSubject

    override fun observeTitles() = settingTitlesSubject

    override fun observeIndices() = selectedIndicesSubject

    override fun observeSampleInterval() = sampleIntervalSubject

    override fun setSelectionIndex(index: Int) = selectTrend(index)

    override fun setSettings(meta: List<TrendSettings>) = setSettingTitles(meta)

    override fun getPlotViewSettings(index: Int) = getTrendAt(index)

}
