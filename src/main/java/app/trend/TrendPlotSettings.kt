package app.trend

import app.factories.TrendConstants

/**
 * By default values format to two decimal places, the scale starts at zero, and point and param
 * stay null.
 */
data class TrendPlotSettings(val color: String = TrendConstants.DEFAULT_COLOR,
                             val label: String = TrendConstants.DEFAULT_LABEL,
                             val units: String = TrendConstants.EMPTY_TEXT,
                             val point: String? = null,
                             val param: String? = null,
                             val visible: Boolean = TrendConstants.DEFAULT_VISIBLE,
                             val displayFormat: String = "%.2f",
                             val lowScale: Double = 0.0,
                             val highScale: Double = TrendConstants.DEFAULT_HIGH_SCALE)
