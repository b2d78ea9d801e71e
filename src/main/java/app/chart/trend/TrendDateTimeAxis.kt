/*
 * Chooses a rounded major tick spacing for a time axis whenever its displayed range changes, and
 * places the ticks. The listener set up in init takes a quarter of the range span and snaps it up
 * to a step from the fine, minute or hour lists, or to whole days. It stores the result in
 * tickInterval, then walks from an aligned start to the range maximum. Each tick is shifted by the
 * change in the presenter's bias between neighbouring positions, so getBias is asked about every
 * position the range covers.
 */
package app.chart.trend

import app.factories.AppConstants
import app.trend.presenter.ChartPresenter
import com.rentavan.charts.Axis
import com.rentavan.charts.DateRange
import com.rentavan.charts.DateTimeAxis
import java.util.Date
import kotlin.math.ceil
import unnamed.DateFormats

class TrendDateTimeAxis(val presenter: ChartPresenter) : DateTimeAxis() {
    /**
     * Holds the last interval chosen by the listener, in the same units as the range span; it
     * stays 0 until a range change yields an interval.
     */
    var tickInterval = 0
    val timeFormat = DateFormats.createUtcFormat("h:mma")
    val dayFormat = DateFormats.createUtcFormat("E dd")
    val monthFormat = DateFormats.createUtcFormat("MMM")
    val dayMonthFormat = DateFormats.createUtcFormat("dd MMM")
    val monthYearFormat = DateFormats.createUtcFormat("MMM yy")
    val yearFormat = DateFormats.createUtcFormat("yyyy")
    private var lastTickStart: Date? = null
    init {
        addOnRangeChangeListener(object: Axis.OnRangeChangeListener {
            // Each list is searched for the first entry strictly above the quarter-span; if none
            // is larger the case yields null and the ticks are cleared below.
            private val fineSteps = listOf(1,5,10,15,20,30,60)     // interval < minuteLength
            private val minuteSteps = listOf(5,10,15,20,30,60)     // interval < hourLength
            private val hourSteps = listOf(2,3,4,6,8,12,24)        // interval < dayLength
            override fun onRangeChange(axis: Axis<*, *>) {
                val range = currentDisplayedRange as? DateRange
                val rangeMillis = range?.span?.toInt()
                // Integer division, so a span of 10 gives 2, not 2.5; a null range leaves this
                // null.
                var tickInterval = rangeMillis?.let {
                    it / 4 // NOTE: Using a ~1/4 of range as the tick interval
                }
                tickInterval = tickInterval?.let { value ->
                when{
                    value < AppConstants.minuteLength ->{
                        fineSteps.firstOrNull { it > value}
                    }
                    value < AppConstants.hourLength ->{
                        // For example a value worth 7 minutes gives a quotient of 7, picks 10 and
                        // returns ten minutes' worth.
                        minuteSteps.firstOrNull { it > value / AppConstants.minuteLength}?.let { AppConstants.minuteLength * it }
                    }
                    // Beyond a day the else branch rounds up to whole days, so a quarter-span of
                    // 2.5 days becomes 3 days.
                    value < AppConstants.dayLength ->{
                        hourSteps.firstOrNull { it > value / AppConstants.hourLength}?.let { AppConstants.hourLength * it }
                    }
                    else ->{
                        // whole multiples of a day
                        (ceil(value / AppConstants.dayLength.toDouble()) * AppConstants.dayLength).toInt()
                    }
                }
                }
                if (tickInterval == null) {
                    majorTickMarkValues = null
                    return
                }
                tickInterval.let {
                    // remember the tick interval
                    this@TrendDateTimeAxis.tickInterval = it
                    // calculate the start
                    // NOTE: for the start interval: round down to the nearest number of ticks
                    val gmtDate = (currentDisplayedRange as DateRange).minimum
                    val endDate = (currentDisplayedRange as DateRange).maximum
                    val interval = it.toLong() * AppConstants.millisPerUnit
                    // Floors the range minimum to a multiple of the interval; a minimum of 130
                    // units with an interval of 60 gives 120.
                    val startTime = Math.floor(gmtDate.time / interval.toDouble()).toLong() * interval
                    val nextStart = Date(startTime)
                    val bias = presenter.getBias((nextStart.time / AppConstants.millisPerUnit).toInt())
                    val startOffset = bias?: 0
                    // move the start back so it lines up with the display bias
                    nextStart.time = startTime - (it - (startOffset % it)) * AppConstants.millisPerUnit
                    val startBias = presenter.getBias((nextStart.time / AppConstants.millisPerUnit).toInt())
                    var lastBias = startBias?: 0
                    // only rebuild the ticks when the start has changed
                    if(lastTickStart != nextStart) {
                        lastTickStart = nextStart
                        // step from the start to the end of the range
                        val list = mutableListOf<Date>()
                        // Each pass advances one interval, then adds the bias drop since the
                        // previous tick; the first tick lands one step after the start, and the
                        // last may fall at or past the maximum.
                        while (nextStart.time < endDate.time) {
                            nextStart.time += it.toLong() * AppConstants.millisPerUnit
                            val index = (nextStart.time / AppConstants.millisPerUnit).toInt()
                            val bias = presenter.getBias(index)
                            val nextBias = bias ?: 0
                            nextStart.time += (lastBias - nextBias) * AppConstants.millisPerUnit
                            // Cloned because nextStart keeps being changed by later passes.
                            list.add(nextStart.clone() as Date)
                            lastBias = nextBias
                        }
                        majorTickMarkValues = list
                    }
                }
            }

        })


    }

}
