/*
 * Fills the search screen's results adapter from a search response, but only while the search view
 * holds a non-empty query. A response with all three lists empty clears the adapter and shows the
 * no-results text. Otherwise the text is hidden, the adapter is cleared, and rows are added in
 * three parts: one titled group per asset, then an equipment group, then a points group. Each
 * result is wrapped with the response's term so the adapter can bold the match.
 */
package app.search

import android.view.View
import android.widget.TextView
import com.honeywell.operate.R
import com.honeywell.operate.entities.SearchResponse
import com.honeywell.operate.modules.search.SearchActivity

/**
 * Handle a search result
 */
class SearchResultsHandler(private val callback: SearchActivity): (SearchResponse) -> Unit {
  override fun invoke(response: SearchResponse): Unit {
    // A missing search view or a null query skips the update entirely, leaving the previous rows
    // in place.
    callback.searchView?.let { query ->

      // If the search query is not empty...
      query.query?.let { search ->
        if (search.isNotEmpty()) {
          val activity = callback
          // Display an error message if no results were found
          if (response.pointResults.isEmpty() && response.assets.isEmpty() && response.equipmentResults.isEmpty()) {
            // Only the message is shown here; the adapter is emptied.
            activity.resultsAdapter?.clear()
            activity.findViewById<TextView>(R.id.textNoSearchResults).visibility = View.VISIBLE
          }

          // Otherwise hide the error and populate the results
          else {
            // Clearing here means a new response replaces the old rows instead of adding to them.
            activity.findViewById<TextView>(R.id.textNoSearchResults).visibility = View.GONE
            activity.resultsAdapter?.clear()
            if (response.assets.isNotEmpty()) {
              // Each asset's point and equipment results are merged and sorted by name, ignoring
              // case, so alarm, Boiler and pump come out in that order.
              response.assets.forEach { asset ->
                val assetSearchResults =
                  (asset.pointResults + asset.equipmentResults).sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
                  )
                // The title is added only when rows follow it, so an asset with no results leaves
                // no empty heading. If every asset is empty and the top-level lists are too, the
                // adapter stays empty while the no-results text stays hidden.
                if (assetSearchResults.isNotEmpty()) {
                  activity.resultsAdapter?.add(SearchRequest2(asset.name))
                }
                if (assetSearchResults.isNotEmpty()) {
                  activity.resultsAdapter?.addAll(assetSearchResults.map { SearchResultItem(response.term, it) }
                  )
                }
              }
            }
            // Top-level equipment and point results keep the order the service gave them and come
            // after the asset groups.
            if (response.equipmentResults.isNotEmpty()) {
              activity.resultsAdapter?.add(SearchRequest2(activity.getString(R.string.equipment)))
              activity.resultsAdapter?.addAll(
                response.equipmentResults.map {
                  SearchResultItem(response.term, it)
                }
              )
            }
            if (response.pointResults.isNotEmpty()) {
              activity.resultsAdapter?.add(SearchRequest2(activity.getString(R.string.points)))
              activity.resultsAdapter?.addAll(
                response.pointResults.map {
                  SearchResultItem(response.term, it)
                }
              )
            }
          }
        }
      }
    }

    return Unit
  }
}
