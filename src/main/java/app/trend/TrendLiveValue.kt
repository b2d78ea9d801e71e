package app.trend

/**
 * Every field defaults to null, and the value is kept as text.
 */
data class TrendLiveValue(var value: String? = null, var units: String? = null, var point: String? = null, var param: String? = null)
{
    /** The name the trend repository reads the parameter by. */
    val parameter: String? get() = param
}
