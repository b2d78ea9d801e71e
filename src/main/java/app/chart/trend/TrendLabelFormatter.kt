/*
 * Formats axis labels by mapping a value onto a series range taken from the presenter, then
 * rounding to three significant figures of that range's width. format looks the range up by index
 * on every call.
 */
package app.chart.trend

import app.factories.AppConstants
import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.presenter.ChartPresenter
import java.text.DecimalFormat
import java.text.FieldPosition
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10

class TrendLabelFormatter(
    val presenter: ChartPresenter,
    private var index: Int
) : DecimalFormat() {
    private val precision = 3 // number of sig figs that should appear before rounding kicks in
    override fun format(value: Double, buffer: StringBuffer, position: FieldPosition): StringBuffer {
        val seriesRange = presenter.getRange(index)
        val minOpt = seriesRange.minimum
        val maxOpt = seriesRange.maximum
        // Every path returns a new buffer rather than appending to the passed one; a missing bound
        // gives an empty one.
        if (minOpt == null) {
            LogManager.e(TrackingArea.Trend) { "TrendYAxisLabelFormatter | Minimum range of series at $index should not be null" }
            return StringBuffer("")
        } else if (maxOpt == null) {
            LogManager.e(TrackingArea.Trend) { "TrendYAxisLabelFormatter | Maximum range of series at $index should not be null" }
            return StringBuffer("")
        }
        val min = minOpt
        val max = maxOpt
        val range = (max - min).let {
            if (it < AppConstants.minimumRange) {
                1.0
            } else {
                it
            }
        }

        // Treats value as a fraction of the raw min-max span: with min 10, max 20 and value 0.5
        // this gives 15.
        val rescaledValue =  value * (max - min) + min
        // For a range of 10, floor(log10 10) is 1 and minus 2 gives -1, so 15 rounds to a tenth
        // and prints as 15.0; ranges under minimumRange use 1.0 and print two decimals.
        val roundTo = floor(log10(abs(range))).toInt() - (precision - 1)
        val rounded = Math.pow(10.0, roundTo.toDouble()).let {
            Math.round(rescaledValue / it) * it
        }
        return if (roundTo >= 0) StringBuffer(
            String.format(
                "%.0f",
                rounded
            )
        ) else StringBuffer(
            String.format(
                "%." + (-roundTo) + "f",
                rounded
            )
        )
    }
}
