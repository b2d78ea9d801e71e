package app.trend

/**
 * Identifies a value by point and parameter, both held as strings.
 */
data class TrendPointParameter(var point: String, var param: String)
{
    /** The name the label store reads the parameter by. */
    val parameter: String get() = param
}
