/*
 * Pairs an integer period with a sample interval.
 */
package app.trend

data class TrendPeriodSampleIntervalBreakpoint(val period: Int, val sampleInterval: TrendSampleInterval)
