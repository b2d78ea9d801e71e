/*
 * Carries a list of live values together as one update object.
 */
package app.trend

data class TrendLiveDataUpdate(val liveData: List<TrendLiveValue>)
