/*
 * Holds the settings of one trend view, with defaults taken from the app's constants. It also
 * exposes alias properties that read or write the same backing fields.
 */
package app.trend

import app.factories.AppConstants
import app.factories.TrendConstants

import com.honeywell.operate.entities.TrendRangeMode
import com.honeywell.operate.entities.TrendScaleMode

data class TrendSettings(
    var period: Int = TrendConstants.defaultPeriod,
    var sampleInterval: Int = TrendConstants.defaultSampleInterval,
    var scaleMode: TrendScaleMode = TrendConstants.defaultScaleMode,
    var rangeMode: TrendRangeMode = TrendConstants.defaultRangeMode,
    var lowScale: Double = 0.0,
    var highScale: Double = TrendConstants.defaultHighScale,
    var plots: MutableList<TrendPlotSettings> = mutableListOf(),
    var tableId: String? = null,
    var offset: Int = AppConstants.defaultOffset,
    var title: String = TrendConstants.currentTitle,
    var viewName: String? = null
)
{
    // The names the trend repository and the live manager read these settings by
    val points: MutableList<TrendPlotSettings> get() = plots
    /**
     * firstPageEdge and timeSpan are read-only views of offset and period.
     */
    val firstPageEdge: Int get() = offset
    /**
     * minValue writes straight through to lowScale, and maxValue to highScale. Setting either name
     * changes the other, so equals and copy, which use only the constructor properties, still see
     * the change.
     */
    var minValue: Double
        get() = lowScale
        set(value) { lowScale = value }
    var maxValue: Double
        get() = highScale
        set(value) { highScale = value }
    /**
     * intervalSeconds reads and writes sampleInterval, so a change through either name shows up in
     * the other.
     */
    var intervalSeconds: Int
        get() = sampleInterval
        set(value) { sampleInterval = value }
    val timeSpan: Int get() = period
}
