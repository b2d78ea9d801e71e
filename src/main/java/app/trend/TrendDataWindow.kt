/*
 * Pairs a trend time range with the sample interval used across it.
 */
package app.trend

data class TrendDataWindow(var timeRange: TrendTimeRange,
                           var sampleInterval: TrendSampleInterval)
