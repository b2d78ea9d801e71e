/*
 * Draws a vertical marker line over a ShinobiChart at a chosen time, with a circle handle, a time
 * text and one value label per series. A tap inside the plot (onSingleTouchUp) or a drag of the
 * circle gives an x pixel. moveToPixel turns that pixel into a time snapped by the presenter, and
 * moveToTime then places the views, stacks the labels on the left and right sides, formats the
 * time text and redraws the chart. setChart must be called, and the view attached to a window,
 * before any move, because the chart and marker views are lateinit. selectedTime and showLabels
 * together decide whether the labels are visible.
 */
package com.honeywell.operate.modules.trend.markerline

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.factories.AppConstants
import app.alarms.layout.LabelAlignment
import app.alarms.layout.LabelSpacer
import app.alarms.layout.MarkerLineComparator
import app.trend.presenter.ChartPresenter
import app.logging.LogManager as Logger
import app.logging.TrackingArea
import com.honeywell.operate.R
import com.rentavan.charts.DateTimeAxis
import com.rentavan.charts.ShinobiChart
import unnamed.DateFormats
import unnamed.toSeconds
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

/**
 * Only onSingleTouchUp reacts among the chart gesture callbacks; every other callback has an empty
 * body.
 */
class TrendMarkerLine(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet),
        ShinobiChart.OnGestureListener {

    private var presenter: ChartPresenter? = null
    /**
     * Taps move the marker only while this is true; dragging the circle is not gated by it.
     */
    private var trendShowing: Boolean = false
    /**
     * Stays null until the first move, so refresh does nothing and labels stay hidden until then.
     */
    var selectedTime: Date? = null
    /**
     * Set through setChart; every move and tap reads it, so using the view before setChart throws.
     */
    private lateinit var chart: ShinobiChart
    lateinit var markerLine: View
    lateinit var markerCircle: View
    lateinit var markerTime: TextView

    var showLabels = false
        set(value) {
            //mark if the labels should be shown
            field = value

            //update label visibility
            updateLabelVisibility()
        }

    var visible: Boolean = true
    var seriesLabels = mutableListOf<TrendMarkerLineSeriesLabel>()

    /**
     * Its bounds and per-side counts are reset on each layout pass in moveToTime, so no state
     * carries over between moves.
     */
    internal var labelLayout: LabelSpacer

    init {
        labelLayout = LabelSpacer(resources)
        // Starts hidden and becomes visible only when moveToTime finds the time inside the plot
        // rect.
        visibility = View.INVISIBLE
    }

    fun moveToPixel(x: Float) {
        // query the time of the pixel value
        val newTime = chart.xAxis.getUserValueForPixelValue(x) as? Date ?: return
        // The presenter's value is truncated to Int before it is scaled by
        // AppConstants.MILLIS_PER_SECOND, so 125.9 becomes 125; a null presenter or result aborts
        // the move.
        val plotPixelInterval = presenter?.getValueAt(newTime.toSeconds())?.toInt()?.toLong()?.times(AppConstants.MILLIS_PER_SECOND) ?: return
        moveToTime(Date(plotPixelInterval))
    }

    fun moveToTime(time: Date) {
        // Computed before selectedTime is overwritten, so the time text and presenter index are
        // updated only on a real change.
        val hasTimeChanged = time != selectedTime
        // update the selected time
        selectedTime = time

        // get the new screen position
        val x = (chart.xAxis as DateTimeAxis).getPixelValueForUserValue(time)
        val rect = chart.plotAreaRect
        // With no plot rect the visibility is left as it was; a time off screen still positions
        // the views, only hidden.
        rect?.also { rect ->
            // if the time is on screen, show the marker line
            visibility = if (x < rect.left || x > rect.right) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        // get the relative screen position of the chart
        val chartView = chart as? View
        // Returning here skips labels, time text and redraw, although selectedTime has already
        // been updated.
        if (chartView == null) {
            if (Logger.enabled) {
                Logger.writer?.write(null, 0, null, TrackingArea.Trend.toString(), 1,
                        "moveMarkerLineToTime | Chart object couldn't be cast to View")
            }
            return
        }

        val chartHitRect = Rect()
        chartView.getGlobalVisibleRect(chartHitRect)

        val screenHitRect = Rect()
        getWindowVisibleDisplayFrame(screenHitRect)

        // Converts the chart-relative pixel into the window frame; for example x 100, chart left
        // 40, frame left 0 gives 140.
        val xScreen = x + chartHitRect.left - screenHitRect.left

        // set the position of the marker line
        markerLine.x = (xScreen - markerLine.width / 2).toFloat()

        // set the position of the marker circle
        markerCircle.x = (xScreen - markerCircle.width / 2).toFloat()

        // set the position of the marker time
        if (xScreen + markerTime.width > chart.plotAreaRect.right) {
            // Text that would pass the plot's right edge ends at the line instead; xScreen 900,
            // width 150, right 1000 gives 1050 > 1000, so x becomes 750, right-aligned.
            markerTime.x = (xScreen - markerTime.width).toFloat()
            markerTime.gravity = Gravity.END
        } else {
            markerTime.x = xScreen.toFloat()
            markerTime.gravity = Gravity.START
        }

        if (showLabels) {
            // calculate points
            seriesLabels.forEachIndexed { index, item ->
                item.annotation.xValue = time
                // Each label gets the series value for its list index; with no presenter it falls
                // back to 0.0.
                item.annotation.yValue = presenter?.getValue(index, time.toSeconds()) ?: 0.0
                item.update()
            }

            updateLabelVisibility()

            if (seriesLabels.isNotEmpty() && showLabels) {
                // The available space is the plot's vertical span, and both side counts restart at
                // zero.
                val spacer = labelLayout

                // reset the available space and the label count of each side
                spacer.bottom = chart.plotAreaRect.bottom.toFloat()
                spacer.top = chart.plotAreaRect.top.toFloat()
                spacer.leftCount = 0
                spacer.rightCount = 0
                // For example top 50, bottom 450 and labelHeight 40 allow 10 labels per side.
                spacer.maxLabelsPerSide = floor(((spacer.bottom - spacer.top) / spacer.labelHeight).toDouble()).toInt()

                //split labels by alignment (and ignore hidden).
                val labelGroups = seriesLabels.map { label ->
                    val pixelPosition = label.pixelPosition
                    // use the desired side while it has room, else the other side, else hide the label
                    val alignment = when (label.getDesiredPosition()) {
                        // Labels are taken in list order, and each one takes its desired side if
                        // it has room, else the other side, else it is hidden; with a limit of 2,
                        // three right-wanting labels end up right, right, left.
                        LabelAlignment.right -> when {
                            spacer.maxLabelsPerSide > spacer.rightCount -> {
                                spacer.rightCount++
                                LabelAlignment.right
                            }
                            spacer.maxLabelsPerSide > spacer.leftCount -> {
                                spacer.leftCount++
                                LabelAlignment.left
                            }
                            else -> LabelAlignment.hidden
                        }
                        LabelAlignment.left -> when {
                            spacer.maxLabelsPerSide > spacer.leftCount -> {
                                spacer.leftCount++
                                LabelAlignment.left
                            }
                            spacer.maxLabelsPerSide > spacer.rightCount -> {
                                spacer.rightCount++
                                LabelAlignment.right
                            }
                            else -> LabelAlignment.hidden
                        }
                        else -> LabelAlignment.hidden
                    }
                    val group = LabelSpacer.LabelGroup(pixelPosition, alignment, listOf(label))
                    spacer.adjustGroup(group)
                    group
                }

                // merge groups that overlap on the same side until no overlaps are left
                val pendingGroups = labelGroups.toMutableList()
                val placedGroups = ArrayList<LabelSpacer.LabelGroup>()
                // Takes the head of the pending list and merges it with the first placed group on
                // the same side whose center lies closer than half their combined label heights. A
                // merged group goes back to the head of the pending list, so it is checked again
                // against the rest. Each merge reduces the group count by one, so the loop ends.
                // Single labels at 100 and 130 with height 40 overlap, since 30 < 40.
                while (pendingGroups.isNotEmpty()) {
                    val group = pendingGroups.first()
                    var merged = false
                    for (index in placedGroups.indices) {
                        val other = placedGroups[index]
                        val overlaps = other.position == group.position &&
                                abs(other.center - group.center) < (group.labels.size + other.labels.size) * spacer.labelHeight / 2.0
                        if (!overlaps) {
                            continue
                        }

                        val firstSize = other.labels.size.toFloat()
                        val secondSize = group.labels.size.toFloat()
                        // The center is weighted by label count; a 2-label group at 100 and a
                        // 1-label group at 160 merge at (160 + 200) / 3 = 120.
                        val center = (group.center * secondSize + other.center * firstSize) / (firstSize + secondSize)
                        val labels = listOf(other.labels, group.labels).flatten().toMutableList()
                        val mergedGroup = LabelSpacer.LabelGroup(center, other.position, labels)
                        spacer.adjustGroup(mergedGroup)
                        placedGroups.removeAt(index)
                        pendingGroups.removeAt(0)
                        pendingGroups.add(0, mergedGroup)
                        merged = true
                        break
                    }
                    if (!merged) {
                        placedGroups.add(group)
                        pendingGroups.removeAt(0)
                    }
                }

                // stack the labels of each group around its center
                for (group in placedGroups) {
                    // Stacking order inside a group is decided by MarkerLineComparator.
                    val sortedLabels = group.labels.sortedWith(MarkerLineComparator<TrendMarkerLineSeriesLabel>())
                    // Labels are spaced one labelHeight apart around the group center; 3 labels of
                    // height 40 give offsets −40, 0 and 40, and each one is then shifted by minus
                    // its own pixelPosition.
                    val halfHeight = (sortedLabels.size - 1) * spacer.labelHeight / 2.0
                    sortedLabels.forEachIndexed { index, label ->
                        val offsetY = (index * spacer.labelHeight - halfHeight + group.center - label.pixelPosition).toFloat()
                        val position = group.position
                        label.textView.y = offsetY
                        when (position) {
                            // The margin is multiplied by display density, and the label sits half
                            // the marker width plus that margin left or right of the line; hidden
                            // groups make the text invisible.
                            LabelAlignment.left -> label.textView.x =
                                    -label.markerWidth / 2.0f - label.labelMargin * label.resources.displayMetrics.density
                            LabelAlignment.right -> label.textView.x =
                                    label.labelMargin * label.resources.displayMetrics.density + label.markerWidth / 2.0f
                            else -> label.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        //update time text
        if (hasTimeChanged) {
            // The shown time is the selected time minus the presenter's bias in seconds, or minus
            // 0 without a presenter, formatted in the locale's short date and time style.
            val formattedBiasTime = DateFormats.toDate(time.toSeconds() - (presenter?.getBias(time.toSeconds()) ?: 0))
            val dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                    Locale.getDefault())
            // Formatting in UTC means the device time zone adds no further offset to the biased
            // value.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            markerTime.text = dateFormat.format(formattedBiasTime)

            //store the index of the time so we can find the values for other series
            presenter?.setIndex(time.toSeconds())
        }

        // Redraws on every call, even when the time is unchanged.
        chart.redrawChart()
    }

    /**
     * The chart argument is ignored; the bounds check uses the chart given to setChart, and it
     * excludes the exact plot edges.
     */
    override fun onSingleTouchUp(chart: ShinobiChart?, point: PointF?) {
        //single touch is only used for moving the marker line
        if (trendShowing && point != null && point.x > this.chart.plotAreaRect.left && point
                        .x < this.chart.plotAreaRect
                        .right) {
            moveToPixel(point.x)
        }
    }

    /**
     * Re-running with the same time repositions the views and labels but leaves the time text and
     * presenter index as they were.
     */
    fun refresh() {
        selectedTime?.also { moveToTime(it) }
    }

    /**
     * Labels need both showLabels and a selected time, so turning showLabels on before any move
     * keeps them hidden.
     */
    fun updateLabelVisibility() {
        //show label if showLabel is true and marker line time is set
        val visible = showLabels && selectedTime != null

        //update label visibility
        seriesLabels.forEach { it.visibility = if (visible) View.VISIBLE else View.INVISIBLE }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The marker views exist only after attach; moveToTime called earlier would fail on these
        // lateinit fields.
        markerCircle = findViewById(R.id.markerline_circle)
        markerLine = findViewById(R.id.markerline_line)
        markerTime = findViewById(R.id.markerline_time)
        markerCircle.setOnTouchListener(
                object : View.OnTouchListener {
                    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                        when (motionEvent.action) {
                            // Consuming DOWN keeps the following MOVE events coming to this
                            // listener; UP falls through to false.
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN -> return true

                            MotionEvent.ACTION_MOVE -> {
                                // If the chart is not a View the rect stays at zero, so the raw
                                // screen x is used as it is.
                                val chartHitRect = Rect()
                                (chart as? View)?.getGlobalVisibleRect(chartHitRect)
                                // rawX is screen-based, so the chart's left edge is subtracted.
                                moveToPixel(motionEvent.rawX - chartHitRect.left)
                                return true
                            }
                        }
                        return false
                    }
                })
    }

    override fun onPinch(shinobiChart: ShinobiChart?, point: PointF?, point1: PointF?,
                         point2: PointF?) {}

    override fun onPinchEnd(shinobiChart: ShinobiChart?, point: PointF?, b: Boolean,
                            point1: PointF?) {}

    override fun onSingleTouchDown(shinobiChart: ShinobiChart?, point: PointF?) {}
    override fun onLongTouchDown(shinobiChart: ShinobiChart?, point: PointF?) {}
    override fun onLongTouchUp(shinobiChart: ShinobiChart?, point: PointF?) {}
    override fun onSwipe(shinobiChart: ShinobiChart?, point: PointF?, point1: PointF?) {}
    override fun onSwipeEnd(shinobiChart: ShinobiChart?, point: PointF?, b: Boolean, point1: PointF?) {}
    override fun onDoubleTapDown(shinobiChart: ShinobiChart?, point: PointF?) {}
    override fun onDoubleTapUp(shinobiChart: ShinobiChart?, point: PointF?) {}

    override fun onSecondTouchDown(shinobiChart: ShinobiChart?, point: PointF?, point1: PointF?) {}
    override fun onSecondTouchUp(shinobiChart: ShinobiChart?, point: PointF?, point1: PointF?) {}

    // How the trend fragment and its legend consumer set up and read the marker line

    fun setPresenter(presenter: ChartPresenter?) {
        this.presenter = presenter
    }

    fun setChart(chart: ShinobiChart) {
        // Must run before any move or tap, since the chart field is lateinit.
        this.chart = chart
    }

    fun setTrendShowing(trendShowing: Boolean) {
        this.trendShowing = trendShowing
    }

    /**
     * Exposes the same presenter given to setPresenter, or null if none was set.
     */
    val trendData: ChartPresenter? get() = presenter

    /** Places the series labels at the selected time again. */
    fun refreshLabels() = refresh()

}
