package app.trend

/**
 * Every field defaults to null, and the value is kept as text.
 */
data class TrendLiveValue(val value: String? = null, val units: String? = null, val point: String? = null, val param: String? = null)
