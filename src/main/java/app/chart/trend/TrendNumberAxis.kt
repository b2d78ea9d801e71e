/*
 * Chooses how a numeric trend axis labels its ticks, based on the presenter's selected trend
 * settings; refreshLabelFormat has to be called again after the settings or decimalPlaces change.
 */
package app.chart.trend

import app.trend.presenter.ChartPresenter
import app.trend.presenter.NullableTrendViewSettings
import com.rentavan.charts.NumberAxis
import java.text.DecimalFormat

class TrendNumberAxis(
    private val presenter: ChartPresenter
) : NumberAxis() {
    var decimalPlaces: Int? = null
    var minimumValue: Double? = null
    var maximumValue: Double? = null
    fun refreshLabelFormat(){
        val settings = (presenter.selectedTrend.value as NullableTrendViewSettings?)?.value
        if(settings != null) {
            val useCommon = !settings.isUsingIndividualRanges
            val decimalPlaces = decimalPlaces
            // With individual ranges but no decimalPlaces, labels are hidden; when there are no
            // settings at all, nothing changes.
            if (!useCommon && decimalPlaces == null) {
                style.tickStyle.setLabelsShown(false)
            } else {
                // formatter
                val formatter = if (!useCommon && decimalPlaces != null) {
                    // decimalPlaces is passed as the formatter's series index.
                    TrendLabelFormatter(presenter, decimalPlaces)
                } else {
                    DecimalFormat()
                }
                setLabelFormat(formatter)
                style.tickStyle.setLabelsShown(true)
            }
        }

    }

}
