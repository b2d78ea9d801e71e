package app.trend

/**
 * Identifies a value by point and parameter, both held as strings.
 */
data class TrendPointParameter(var point: String, var param: String)
