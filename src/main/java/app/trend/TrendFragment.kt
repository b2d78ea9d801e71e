/*
 * Hosts a trend chart with two axes, a legend, a marker line, a parameter spinner and a period
 * spinner, all built in onCreateView around an injected ChartPresenter. onCreateView subscribes
 * helper consumers to the presenter's streams on the main thread and adds those subscriptions to
 * `disposables`, which onDestroyView disposes. redrawChart then rebuilds the series, the Y-axis
 * ticks and the data points from the presenter. The presenter starts only once, either from
 * onCreateView under a ParameterTrendActivity or from setEnabled(true), and spinner selections are
 * ignored until then. `chartVisible`, `redrawPending` and the two disposable sets carry state
 * between the redraws, the spinner handlers and hideChart.
 */
package app.trend

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.factories.AppConstants
import app.factories.TrendConstants
import app.addTo
import app.currentValue
import app.detail.ActionHandler
import app.detail.DetailInternalNavigationRequest
import app.bratanex.SettingsSink
import app.logging.LogManager
import app.logging.TrackingArea
import app.chart.trend.TrendDateTimeAxis
import app.chart.trend.TrendNumberAxis
import app.trend.event.LegendAdapter
import app.trend.event.LegendCell
import app.trend.presenter.ChartPresenter
import app.alarms.spinner.AnnotationSpinner
import com.github.salomonbrys.kodein.android.KodeinSupportFragment
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.R
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.modules.trend.markerline.TrendMarkerLine
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity
import com.rentavan.charts.DataPoint
import com.rentavan.charts.DateRange
import com.rentavan.charts.LineSeries
import com.rentavan.charts.LineSeriesStyle
import com.rentavan.charts.NumberRange
import com.rentavan.charts.ShinobiChart
import com.rentavan.charts.SupportChartFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import unnamed.SeriesStyleConsumer
import unnamed.toSeconds
import unnamed.DateFormats
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Acts as its own Disposable, spinner listener, settings sink and navigation handler, so the same
 * instance is handed to all of these roles.
 */
class TrendFragment : KodeinSupportFragment(), Disposable, SettingsSink, AdapterView.OnItemSelectedListener,
    ActionHandler {

    /**
     * Resolved by Kodein on first access, so it must not be read before the fragment can reach its
     * injector.
     */
    internal val presenter: ChartPresenter by instance()

    /**
     * Holds only the per-series subscriptions made in redrawChart; it is replaced each time the
     * series are rebuilt.
     */
    private var chartDisposables = CompositeDisposable()
    /**
     * Holds the presenter-stream subscriptions for one view's lifetime; dispose() and isDisposed()
     * report on this set only.
     */
    private var disposables = CompositeDisposable()

    /**
     * Heights in dp that setLevel converts to pixels with the display density in portrait.
     */
    private val legendHeightDp = 135
    private val selectorHeightDp = 66

    internal var updateDelayMs = 100L
    internal var updateAction: Runnable = Runnable { }

    internal val handler = Handler()

    internal lateinit var _context: Context
    internal lateinit var chart: ShinobiChart

    internal lateinit var xAxis: TrendDateTimeAxis
    internal lateinit var yAxis: TrendNumberAxis
    private lateinit var messageText: TextView
    private lateinit var loadingIndicator: View
    internal lateinit var markerline: TrendMarkerLine
    internal lateinit var legend: ListView
    internal lateinit var legendAdapter: LegendAdapter
    private lateinit var selectorView: View

    private lateinit var periodSelector: Spinner
    private lateinit var periodSpinnerAdapter: ArrayAdapter<String>
    /**
     * Kept for code outside this class; nothing here adds to it.
     */
    internal val trendItems = mutableListOf<AnnotationSpinner>()

    internal lateinit var trendSelector: Spinner
    internal lateinit var trendSpinnerAdapter: ArrayAdapter<String>

    var sectionDefinition: SectionDefinition? = null
    /**
     * Applied to the presenter in onCreateView, so settings given before the view exists are not
     * lost.
     */
    internal var pendingSections: List<TrendSettings>? = null
    private var pendingTitle: String? = null
    /**
     * False after hideChart; the next redrawChart then rebuilds every series before it draws data.
     */
    internal var chartVisible = false
    /**
     * Set once by startPresenterIfReady and never cleared, so presenter.start() runs at most once
     * per instance.
     */
    private var presenterStarted = false
    internal var presenterCallback: TrendSampleInterval? = null
    /**
     * Consumed by redrawChart, which clears it, fades the chart in and hides the loading
     * indicator.
     */
    internal var redrawPending = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // The view is inflated before the context check, so the early return still hands Android a
        // view, although the chart fields stay unset.
        val view = inflater.inflate(R.layout.fragment_trendview, container, false) as View

        if (context == null) {
            if (LogManager.isEnabled) {
                LogManager.logger?.log(
                    null, 0, null, TrackingArea.View.toString(), 0,
                    "TrendFragment::OnCreateView | Context should be null when creating the view"
                )
            }
            return view
        }
        _context = context!!

        // A CompositeDisposable that is already disposed disposes everything added to it, so a
        // view recreated after onDestroyView needs a fresh set.
        disposables = CompositeDisposable()

        chart = view.findViewById<View>(R.id.chart) as ShinobiChart

        // X-Axis.
        xAxis = TrendDateTimeAxis(presenter)
        // Lets the user pan and zoom freely in time, including past the axis' default and maximum
        // ranges.
        xAxis.apply {
            enableGesturePanning(true)
            enableMomentumPanning(true)
            allowPanningOutOfDefaultRange(true)
            allowPanningOutOfMaxRange(true)
            enableGestureZooming(true)
            enableMomentumZooming(true)
        }
        chart.xAxis = xAxis

        // Left Y-Axis.
        yAxis = TrendNumberAxis(presenter)
        // Keeps the user's current Y range when the axis updates its data, so a redraw does not
        // reset a pan or zoom.
        with(yAxis) {
            setCurrentDisplayedRangePreservedOnUpdate(true)
        }
        chart.yAxis = yAxis

        // X-Axis style.
        xAxis.style.tickStyle.apply {
            labelTypeface = ResourcesCompat.getFont(_context, R.font.honeywellsans)
            labelColor = _context.getColor(R.color.hscTrendLabelGrey)
            setLabelTextSize(12f)
        }
        // Axis lines and tick lines get zero width, so only labels and the Y gridlines are drawn.
        xAxis.style.setLineWidth(0f)

        // Left Y-Axis style.
        yAxis.style.tickStyle.apply {
            labelTypeface = ResourcesCompat.getFont(_context, R.font.honeywellsans)
            labelColor = _context.getColor(R.color.hscTrendLabelGrey)
            setLabelTextSize(12f)
        }
        yAxis.style.titleStyle.apply {
            typeface = ResourcesCompat.getFont(_context, R.font.honeywellsans)
            textColor = _context.getColor(R.color.hscTrendLabelGrey)
            setTextSize(12f)
        }
        yAxis.style.setLineWidth(0f)
        yAxis.style.gridlineStyle.apply {
            setGridlinesShown(true)
            setLineWidth(1f)
            lineColor = _context.getColor(R.color.hscTrendGridGrey)
        }
        yAxis.style.titleStyle.padding = 1f
        yAxis.style.titleStyle.margin = 0f

        // Chart style.
        xAxis.style.tickStyle.lineLength = 0f
        yAxis.style.tickStyle.lineLength = 0f

        chart.style.apply {
            backgroundColor = Color.WHITE
            plotAreaBackgroundColor = Color.WHITE
        }

        // Animation is off on both axes, so range changes requested in redrawChart and
        // scrollChartTo apply at once.
        chart.xAxis.enableAnimation(false)
        chart.yAxis.enableAnimation(false)

        xAxis.setCurrentDisplayedRangePreservedOnUpdate(true)

        chart.setOnTickMarkUpdateListener(TrendTickMarkListener(this))

        // A fixed instant of 100 × HISTORY_UNITS seconds after the epoch, in milliseconds, which
        // the range listener receives as a bound.
        val longAgo =
            Date(100 * AppConstants.HISTORY_UNITS.toLong() * AppConstants.MILLIS_PER_SECOND)

        chart.xAxis.addOnRangeChangeListener(TrendRangeListener(this, longAgo))
        chart.setOnInternalLayoutListener(TrendLayoutListener(this))

        // The marker line receives the presenter and the chart and takes over the chart's gesture
        // callbacks.
        markerline = view.findViewById(R.id.trend_markerline)
        with(markerline) {
            setPresenter(presenter)
            setChart(chart)
            chart.setOnGestureListener(this)
        }

        // Setup legend.
        legend = view.findViewById(R.id.legend)
        val cells = ArrayList<LegendCell>()
        legendAdapter = LegendAdapter(_context, inflater, cells)
        legendAdapter.viewModel = presenter
        legend.adapter = legendAdapter
        // Selection lives in each cell's `selected` stream, so a click only pushes values, and the
        // SeriesStyleConsumers subscribed in redrawChart restyle the series.
        legend.setOnItemClickListener { sender, view, index, id ->
            val cell = legendAdapter.cells[index]

            // Toggle the selection of this series; selecting it deselects all others.
            if (cell.plotViewSettings.selected.currentValue()) {
                legendAdapter.cells[index].plotViewSettings.selected.onNext(false)
            } else {
                legendAdapter.cells.forEach { it.plotViewSettings.selected.onNext(false) }
                legendAdapter.cells[index].plotViewSettings.selected.onNext(true)
            }
        }

        // Parameter Spinner
        trendSelector = view.findViewById<View>(R.id.trendSelector) as Spinner
        // The adapter's list starts empty; its entries come from the presenter's trend list
        // through the consumer subscribed below.
        val trendSpinnerItems = ArrayList<String>()
        trendSpinnerAdapter = ArrayAdapter(
            _context, R.layout.trend_spinner_item, trendSpinnerItems
        )
        trendSpinnerAdapter.setDropDownViewResource(R.layout.trend_spinner_item)
        trendSelector.adapter = trendSpinnerAdapter
        trendSelector.onItemSelectedListener = this

        // Period Spinner
        periodSelector = view.findViewById<View>(R.id.periodSelector) as Spinner
        val periodSpinnerItems = ArrayList<String>()
        periodSpinnerAdapter = ArrayAdapter(
            _context, R.layout.trend_spinner_item, periodSpinnerItems
        )
        periodSpinnerAdapter.setDropDownViewResource(R.layout.trend_spinner_item)
        periodSelector.adapter = periodSpinnerAdapter
        periodSelector.onItemSelectedListener = this

        // Builds one period label per entry in periodPairs, in the same order, so a spinner
        // position indexes periodPairs directly in onItemSelected. A null prefix also gives a
        // plain label, while a prefix of 5 is formatted with the localized prefix pattern.
        TrendConstants.periodPairs.forEach {
            val prefix = it.prefix
            var label = _context.getString(it.label).uppercase(Locale.getDefault())
            // Counts of 0 and 1 are shown without a prefix.
            if (prefix != null && prefix != 0 && prefix != 1) {
                label = String.format(
                    _context.getString(R.string.prefixed_time_format_android), prefix, label
                )
            }
            periodSpinnerAdapter.add(label)
        }

        periodSpinnerAdapter.notifyDataSetChanged()
        selectorView = view.findViewById(R.id.selectorView)

        // Message.
        messageText = view.findViewById(R.id.messagetext)

        // Loading.
        loadingIndicator = view.findViewById(R.id.progressDataHasLoaded)

        // Events.
        presenter.loadingIndicator
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TrendAnnotationsUpdater(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        // Each stream is observed on the main thread because its consumer touches views. All five
        // subscriptions go into `disposables`, and ON_ERROR_MISSING means no error handler is
        // supplied.
        presenter.trendList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TrendLabelsUpdater(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        presenter.historyDataChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TrendRangeSyncConsumer(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        presenter.selectedTrend
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TrendLegendConsumer(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        presenter.sampleInterval
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TrendDataConsumer(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        // Make sure chart is hidden before we update.
        showLoading()
        // The chart starts faded out with the spinner showing, so the first redrawChart that finds
        // the chart hidden builds the series.
        hideChart()

        // Set level.
        setLevel(resources.configuration.orientation)

        // Set section definition if some has been provided.
        sectionDefinition?.let { presenter.setDefinition(it) }
        // Stored definitions, settings and titles are pushed in this order, after all
        // subscriptions exist, so the consumers see the resulting emissions.
        pendingSections?.let { presenter.setTrendSettings(it) }
        pendingTitle?.let { presenter.showTitle(it) }

        // When the presenter is not dirty, the period selector takes all the spare row width
        // (weight 1 against 0) and gets a start margin of 6 dp in pixels.
        if (!presenter.isDirty) {

            val periodSelectorView = view.findViewById<FrameLayout>(R.id.periodSelectorView)
            val parameterSelectorView = view.findViewById<FrameLayout>(R.id.trendSelectorView)

            val trendSelectorViewParams =
                parameterSelectorView.layoutParams as? LinearLayout.LayoutParams
            trendSelectorViewParams?.weight = 0f

            val periodSelectorViewParams =
                periodSelectorView.layoutParams as? LinearLayout.LayoutParams
            periodSelectorViewParams?.weight = 1f

            val trendLabelLayoutParams =
                periodSelectorView.layoutParams as? LinearLayout.LayoutParams
            trendLabelLayoutParams?.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics
            ).toInt()

        }

        // Under any other activity, the presenter waits for setEnabled(true).
        if (activity is ParameterTrendActivity)
            startPresenterIfReady()

        return view

    }

    /**
     * Both subscription sets are disposed here. Any SupportChartFragment registered under the
     * chart id is also removed, so it does not outlive this view.
     */
    override fun onDestroyView() {

        super.onDestroyView()

        disposables.dispose()
        chartDisposables.dispose()

        (fragmentManager?.findFragmentById(R.id.chart) as? SupportChartFragment)
            ?.let { fragmentManager?.beginTransaction()?.remove(it)?.commit() }

    }

    private fun hideLoading() {

        loadingIndicator.visibility = View.GONE

    }

    internal fun showLoading() {

        loadingIndicator.visibility = View.VISIBLE

    }

    /**
     * Fades the chart out over 150 ms and hides the X labels. Clearing chartVisible makes the next
     * redrawChart rebuild the series.
     */
    private fun hideChart() {

        (chart as View).animate().alpha(0f).setDuration(150L).start()

        xAxis.style.tickStyle.setLabelsShown(false)

        chart.redrawChart()
        chartVisible = false
        markerline.setTrendShowing(false)

    }

    /**
     * Disposes only the view-level subscriptions; the per-series set is left to redrawChart and
     * onDestroyView.
     */
    override fun dispose() {

        disposables.dispose()

    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * isAdded guards against starting before the fragment is attached; the flag is set before
     * start() so a re-entrant call cannot start it twice.
     */
    private fun startPresenterIfReady() {

        if (!presenterStarted && isAdded) {
            presenterStarted = true
            presenter.start()
        }

    }

    override fun setEnabled(enabled: Boolean) {

        if (enabled) {
            startPresenterIfReady()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        markerline.refresh()

    }

    /**
     * `level` is compared with the Configuration orientation constants. Portrait sizes the legend
     * and selector row from dp, for example 135 dp × density 2.0 = 270 px, and hides the marker
     * labels.
     */
    override fun setLevel(level: Int) {

        if (!isAdded) {
            return
        }

        if (level == Configuration.ORIENTATION_PORTRAIT) {
            legend.layoutParams.height =
                (legendHeightDp.toFloat() * resources.displayMetrics.density).toInt()
            selectorView.layoutParams.height =
                (selectorHeightDp.toFloat() * resources.displayMetrics.density).toInt()
            markerline.showLabels = false
        } else {
            // In any other orientation both are collapsed to zero height, and the marker line
            // shows its own labels instead.
            legend.layoutParams.height = 0
            selectorView.layoutParams.height = 0
            markerline.showLabels = true
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Only load if the presenter has been started.
        if (!presenterStarted) {
            return
        }

        // Both spinners share this listener, so the sender decides whether a trend or a period
        // changed.
        if (parent == trendSelector) {

            // Loading.
            hideChart()
            showLoading()
            showMessage(null)

            // Reset Y Axis settings.
            yAxis.titleText = null
            yAxis.title = ""
            yAxis.refresh()

            // Let the presenter know that the selected trend has changed.
            presenter.selectTrend(position)

        } else if (parent == periodSelector) {

            // Positions match the order used to fill the period adapter in onCreateView.
            var periodToSelect = TrendConstants.periodPairs[position].period

            // The custom period uses the initial period of the selected trend.
            if (periodToSelect == TrendConstants.CUSTOM_PERIOD) {
                // Without a selected trend, the custom period has no value to use and the
                // selection is ignored.
                val selectedTrend = presenter.selectedTrend.value?.value ?: return

                periodToSelect = selectedTrend.initialPeriod
            }

            // Always passes true, so scrollChartTo keeps the current centre of the view instead of
            // ending at the present.
            scrollChartTo(periodToSelect, true)

        }

    }

    private fun showMessage(message: String?) {

        if (message != null) {

            messageText.visibility = View.VISIBLE
            messageText.text = message

        } else {

            // INVISIBLE rather than GONE keeps the message's space in the layout, so the chart
            // does not shift when it appears.
            messageText.visibility = View.INVISIBLE

        }

    }

    override fun handle(request: DetailInternalNavigationRequest) {

        // A request replayed before the first view waits for it: the presenter is injected only on create.
        if (view == null) pendingTitle = request.viewName else
        presenter.showTitle(request.viewName)

    }

    /**
     * Shows a "no data" message, or rebuilds the series, while the chart is hidden. It then fits
     * the Y axis to the presenter's scale and reloads every series' points.
     */
    private fun redrawChart() {

        // Notify that we now have data.
        if (!chartVisible) {
            // While the presenter is not visible, nothing is done, not even the axis or data
            // update.
            if (!presenter.isVisible) return
            // If the presenter is not loading, the chart stays hidden with the "no data" message,
            // and chartVisible stays false so a later call tries again.
            if (!presenter.isLoading) {
                hideLoading()
                showMessage(resources.getString(R.string.no_data))
                return
            } else {
                (chart as View).animate().alpha(1f).setDuration(150L).start()
                xAxis.style.tickStyle.setLabelsShown(true)
                chart.redrawChart()
                chartVisible = true
                markerline.setTrendShowing(true)
                hideLoading()
                // The old per-series subscriptions are dropped before the series are removed. A
                // fresh set is needed because a disposed set would dispose any new subscription at
                // once.
                chartDisposables.dispose()
                chartDisposables = CompositeDisposable()
                // Series are removed one at a time from the end until none remain, so every plot
                // is added afresh below.
                while (chart.getSeries().size > 0) {
                    chart.removeSeries(chart.getSeries().last())
                }
                // One LineSeries is built per plot index from 0 to numberOfPlots − 1. An index for
                // which getPlot returns null is skipped, and no trend means no series.
                val selectedTrend = presenter.selectedTrend.value?.value

                (0 until (selectedTrend?.numberOfPlots ?: 0)).forEach {
                    presenter.getPlot(it)?.let { plot ->
                        val series = LineSeries()
                        series.dataAdapter = TrendDataAdapter(presenter, it)

                        // Use the plot colour if it parses, else the default colour.
                        val colorString = plot.color.value
                        // The default colour is kept when the plot has no colour string or when
                        // parsing it throws either caught exception.
                        var lineColor = Color.parseColor(TrendConstants.DEFAULT_COLOR)
                        if (colorString != null) {
                            val parsedColor: Int? = try {
                                Color.parseColor(colorString.trim())
                            } catch (e: IllegalArgumentException) {
                                null
                            } catch (e: StringIndexOutOfBoundsException) {
                                null
                            }
                            if (parsedColor != null) {
                                lineColor = parsedColor
                            }
                        }
                        (series.style as LineSeriesStyle).lineColor = lineColor
                        (series.style as LineSeriesStyle).setLineShown(
                            plot.visible.currentValue()
                        )

                        var belowBaselineColor = R.color.transparent
                        val parsedTransparent: Int? = try {
                            Color.parseColor("#00000000".trim())
                        } catch (e: IllegalArgumentException) {
                            null
                        } catch (e: StringIndexOutOfBoundsException) {
                            null
                        }
                        if (parsedTransparent != null) {
                            belowBaselineColor = parsedTransparent
                        }
                        (series.style as LineSeriesStyle).setLineColorBelowBaseline(
                            belowBaselineColor
                        )
                        // The visible and selected streams restyle this series through
                        // SeriesStyleConsumer. Both subscriptions sit in chartDisposables, so the
                        // next rebuild or onDestroyView ends them.
                        plot.visible.subscribe(SeriesStyleConsumer(0, it, series, this)).addTo(
                            chartDisposables
                        )
                        plot.selected.subscribe(SeriesStyleConsumer(1, it, series, this))
                            .addTo(chartDisposables)
                        chart.addSeries(series)
                    }
                }
            }
        }

        // Show the chart again when a redraw is pending.
        if (redrawPending) {

            redrawPending = false
            (chart as View).animate().alpha(1f).setDuration(150L).start()
            hideLoading()

        }

        // Debug.
        if (LogManager.isEnabled) {
            LogManager.logger?.log(
                null, 0, null, TrackingArea.Trend.toString(), 3,
                "History data has changed reloading and redrawing chart"
            )
        }

        // Update the Y Axis range.
        yAxis.refresh()
        // A missing scale bound falls back to 0.0 for the minimum and 1.0 for the maximum.
        val maxValue = presenter.scale.maximum ?: 1.0
        val minValue = presenter.scale.minimum ?: 0.0
        // Ticks and range are recomputed only when the scale differs from the axis' current
        // bounds, so a redraw with an unchanged scale leaves the displayed range alone.
        if (yAxis.maximumValue != maxValue || minValue != yAxis.minimumValue) {
            yAxis.maximumValue = maxValue
            yAxis.minimumValue = minValue
            val range = maxValue - minValue
            // The magnitude is the power of ten at or below the range; a range below MIN_RANGE
            // uses 1 and so a magnitude of 1. Example: min 3, max 47 gives range 44 and magnitude
            // 10, minimum 0 and `maximum` (a span) 50.
            val magnitude = 10.0.pow(
                floor(ln(if (range < AppConstants.MIN_RANGE) 1.0 else range) / ln(10.0))
            )
            val minimum = floor(minValue / magnitude) * magnitude
            val maximum = ceil(maxValue / magnitude) * magnitude - minimum
            // Five steps over the span, rounded up to whole magnitudes or tenths of one. Example:
            // 50 / 5 = 10, which is not above magnitude 10, so the step is ceil(10 / 1) × 1 = 10.
            val axisStepSize = (if (maximum < AppConstants.MIN_RANGE) 1.0 else maximum) / 5.0
            val stepSize = when (axisStepSize > magnitude) {
                true -> ceil(axisStepSize / magnitude) * magnitude
                false -> ceil(axisStepSize / (magnitude / 10)) * magnitude / 10
            }
            // The top tick is the first multiple of the step from `minimum` at or above maxValue.
            // Example: 0 + ceil(47 / 10) × 10 = 50, and the displayed range is padded by a quarter
            // step to −2.5..52.5.
            val axisMaximum = minimum + ceil((maxValue - minimum) / stepSize) * stepSize
            val paddedRange = NumberRange(
                minimum - (stepSize / 4),
                axisMaximum + (stepSize / 4)
            )
            // One tick per step from `minimum` to axisMaximum inclusive. Example: round(50 / 10) +
            // 1 = 6 ticks at 0, 10, …, 50.
            val tickMarks = Array(round((axisMaximum - minimum) / stepSize).toInt() + 1) {
                (it * stepSize) + minimum
            }.toMutableList()

            yAxis.setMajorTickMarkValues(tickMarks)
            yAxis.allowPanningOutOfMaxRange(true)
            yAxis.allowPanningOutOfDefaultRange(true)
            yAxis.requestCurrentDisplayedRange(
                paddedRange.minimum,
                paddedRange.maximum, false, false
            )
        }

        yAxis.style.titleStyle.padding = 1f

        // Every trend series is emptied, but refilled only when its provider has more than one
        // sample, so a plot with zero or one sample draws nothing.
        chart.getSeries().forEach {
            val dataAdapter = it.dataAdapter as? TrendDataAdapter
            if (dataAdapter != null) {
                dataAdapter.clear()
                // Entry times are in seconds and are converted to milliseconds for the chart's
                // dates.
                if (dataAdapter.dataProvider.count(dataAdapter.sampleCount) > 1) {
                    val list = dataAdapter.dataProvider.getEntries(dataAdapter.sampleCount)
                    // Gaps get a NaN point at the time of a neighbouring entry.
                    val seriesStuff = list.mapIndexed { i, entry ->
                        when (entry.value) {
                            null -> when {
                                // A null value becomes a NaN at a neighbour's time, which breaks
                                // the line there. It takes the previous entry's time when there is
                                // one and that entry has a value or this is the last entry, else
                                // the next entry's time. Example: values 5, null, null, 7 at times
                                // 10, 20, 30, 40 give NaNs at 10 and 40.
                                i != 0 && (i == list.size - 1 || list[i - 1].value != null) ->
                                    DataPoint(
                                        Date(
                                            list[i - 1].time
                                                    * AppConstants.MILLIS_PER_SECOND
                                        ), Double.NaN
                                    )
                                else -> DataPoint(
                                    Date(
                                        list[i + 1].time
                                                * AppConstants.MILLIS_PER_SECOND
                                    ), Double.NaN
                                )
                            }
                            else -> DataPoint(
                                Date(
                                    entry.time
                                            * AppConstants.MILLIS_PER_SECOND
                                ), entry.value
                            )
                        }
                    }
                    dataAdapter.addAll(seriesStuff)
                    dataAdapter.notifyDataChanged()
                }
            }
        }
    }

    /**
     * Shows a window `minutes` long, counted in the unit toSeconds returns. With
     * customPeriodSelected it keeps the centre of the current range, otherwise it ends at the
     * present time.
     */
    internal fun scrollChartTo(minutes: Int, customPeriodSelected: Boolean) {
        val finalDate = when {
            customPeriodSelected -> {
                val range = xAxis.currentDisplayedRange as DateRange
                // The current centre plus half the new period gives the end. Example: a range
                // starting at 1000 s with a span of 600 s has its centre at 1300 s; a period of
                // 3600 ends at 3100 s and starts at −500 s, still centred on 1300.
                val spanRatio = range.span.toLong() * AppConstants.MILLIS_PER_SECOND / 2
                val periodMillis = minutes.toLong() * AppConstants.MILLIS_PER_SECOND
                Date(periodMillis / 2 + (range.minimum.time + spanRatio))
            }
            else -> Date()
        }

        // The axis gets dates, while the presenter gets the same window in seconds.
        val startDate = finalDate.toSeconds() - minutes
        xAxis.requestCurrentDisplayedRange(DateFormats.toDate(startDate), finalDate)
        presenter.setRange(TrendTimeRange(startDate, finalDate.toSeconds()))
        // The label is built from the span the axis reports after the request, not from `minutes`.
        updatePeriodLabel(xAxis.currentDisplayedRange.span.toInt())
    }

    internal fun updatePeriodLabel(minutes: Int) {
        // Pick the last label whose successor's period exceeds the span.
        var periodPosition = 0
        // Example: with periods 60, 3600 and 86400 and a span of 7200, position 0 continues
        // because 3600 is not above 7200, and position 1 stops because 86400 is. A span shorter
        // than the second period keeps position 0, and one at least as long as the last period
        // uses the last label.
        for (position in TrendConstants.periodLabels.indices) {
            periodPosition = position
            if (position != TrendConstants.periodLabels.size - 1 &&
                TrendConstants.periodLabels[position + 1].period > minutes
            ) {
                break
            }
        }

        val label = TrendConstants.periodLabels[periodPosition]

        // The span is shown as a rounded multiple of the chosen period: 7200 / 3600 = 2 gives the
        // label with the count 2. A count that rounds to 0 or 1 shows the plain label.
        val timeFactor = minutes.toDouble() / label.period
        val timeValue = timeFactor.roundToInt()
        var timeLabel = _context.getString(label.label).uppercase(Locale.getDefault())
        if (timeValue != 0 && timeValue != 1) {
            timeLabel = String.format(
                _context.getString(R.string.prefixed_time_format_android), timeValue, timeLabel
            )
        }

        val spinner = periodSelector
        // Only the text of the selected row's view changes, so the adapter's entries and the
        // spinner's selected position stay as they were.
        val selectedTextView = spinner.selectedView.findViewById<TextView>(R.id.spinnertextview)

        selectedTextView.text = timeLabel
        selectedTextView.invalidate()
    }

    /** Redraws the chart, by the name the fragment's consumers use. */
    internal fun refreshChart() = redrawChart()

    companion object {
        /** The fragment's chart, as the series style consumer reads it. */
        fun getChart(fragment: TrendFragment): ShinobiChart = fragment.chart
    }

}
