/*
 * Pairs a point history response with a request index and sample interval.
 */
package app.trend

import com.honeywell.operate.entities.PointHistoryResponse

data class TrendHistoryDataUpdate(val requestIndex: Int, val sampleInterval: TrendSampleInterval, val data: PointHistoryResponse)
