/*
 * Holds an integer label, an optional integer prefix and an integer period.
 */
package app.trend

data class TrendPrefixedPeriodLabelPair(var label: Int, var prefix: Int?, var period: Int)
