/*
 * Describes one change to trend history: whether to reload, the sample interval (which may be
 * null), and whether the update is live. Equality compares all three.
 */
package app.trend.presenter

import app.trend.TrendSampleInterval

data class TrendHistoryDataChanged(val reloadData: Boolean,
                                   val sampleInterval: TrendSampleInterval?,
                                   val isLiveHistoryDataUpdate: Boolean)
{
    override fun toString() : String =
            "TrendHistoryDataChanged(reloadData=$reloadData" +
            ", sampleInterval=$sampleInterval" +
            ", isLiveHistoryDataUpdate=$isLiveHistoryDataUpdate)"
}
