/*
 * Relabels each tick mark on the fragment's x axis with a date. The tick's time is first shifted
 * back by the bias that the axis presenter returns for that second. It is then formatted with one
 * of the axis's formats, chosen from the tick interval. Tick marks on other axes keep their
 * labels.
 */
package app.trend

import app.factories.AppConstants
import com.rentavan.charts.Axis
import com.rentavan.charts.ShinobiChart
import com.rentavan.charts.TickMark
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.DateFormats
import unnamed.toSeconds

class TrendTickMarkListener(private val trend: TrendFragment) : ShinobiChart.OnTickMarkUpdateListener {

    override fun onUpdateTickMark(tickMark: TickMark, axis: Axis<*, *>) {
        if (axis == trend.xAxis) {
            val dateTimeAxis = trend.xAxis
            val value = tickMark.getValue() as Date
            val seconds = value.toSeconds()
            val bias = dateTimeAxis.presenter.getBias(seconds)
            // A null bias leaves the time unshifted; for example, 1000 seconds with a bias of 60
            // is labelled as 940.
            val biasedSeconds = seconds - if (bias == null) 0 else bias
            val date = Date(biasedSeconds * AppConstants.MILLIS_PER_SECOND)
            val interval = dateTimeAxis.tickInterval

            val format: SimpleDateFormat = when {
                interval > AppConstants.YEAR_THRESHOLD -> dateTimeAxis.yearFormat
                interval > AppConstants.MONTH_YEAR_THRESHOLD -> dateTimeAxis.monthYearFormat
                interval > AppConstants.DAY_MONTH_THRESHOLD -> dateTimeAxis.dayMonthFormat
                else -> {
                    // Cloned so that setting the time here never alters the shared calendar.
                    val calendar = DateFormats.calendar.clone() as Calendar
                    calendar.time = date
                    when {
                        // Only an exact midnight gets a date label: the month format on the first
                        // of the month, the day format otherwise. Any other time uses the time
                        // format.
                        calendar.get(Calendar.SECOND) == 0 &&
                            calendar.get(Calendar.HOUR_OF_DAY) == 0 &&
                            calendar.get(Calendar.MINUTE) == 0 ->
                            if (calendar.get(Calendar.DAY_OF_MONTH) == 1) dateTimeAxis.monthFormat
                            else dateTimeAxis.dayFormat
                        else -> dateTimeAxis.timeFormat
                    }
                }
            }

            tickMark.setLabelText(DateFormats.formatUpper(date, format))
        }
    }
}
