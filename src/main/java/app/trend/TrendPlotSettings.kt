/*
 * Holds one plot's display settings, with defaults from TrendConstants and a two-decimal display
 * format. minValue and maxValue have no storage of their own, so writing either one changes
 * lowScale or highScale.
 */
package app.trend

import app.factories.TrendConstants

/**
 * visible and displayFormat are val, so changing them needs a copy with new values.
 */
data class TrendPlotSettings(var color: String = TrendConstants.DEFAULT_COLOR,
                             var label: String = TrendConstants.DEFAULT_LABEL,
                             var units: String = TrendConstants.EMPTY_TEXT,
                             var point: String? = null,
                             var param: String? = null,
                             val visible: Boolean = TrendConstants.DEFAULT_VISIBLE,
                             val displayFormat: String = "%.2f",
                             var lowScale: Double = 0.0,
                             var highScale: Double = TrendConstants.DEFAULT_HIGH_SCALE)
{
    // The names the trend repository and the live manager read a plot by
    val parameter: String? get() = param
    var minValue: Double
        get() = lowScale
        set(value) { lowScale = value }
    var maxValue: Double
        get() = highScale
        set(value) { highScale = value }
}
