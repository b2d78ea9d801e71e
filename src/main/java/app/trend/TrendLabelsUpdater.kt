package app.trend

import io.reactivex.functions.Consumer

/**
 * Update the labels for what we contain in the trend selector
 */
class TrendLabelsUpdater(private val fragment: TrendFragment) : Consumer<List<String>> {
    /**
     * All entries are replaced, so an empty list leaves the selector empty.
     */
    override fun accept(labels: List<String>) {
        with(fragment) {
            trendSpinnerAdapter.clear()
            labels.forEach { trendSpinnerAdapter.add(it) }
            trendSpinnerAdapter.notifyDataSetChanged()
        }
    }
}
