/*
 * Holds one history sample: a nullable value and a nullable integer time.
 */
package app.trend

data class TrendHistoryValue(val value: Double?, val time: Int?)
