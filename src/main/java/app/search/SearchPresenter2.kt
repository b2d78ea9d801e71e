package app.search

import app.api.contracts.PreferenceStore
import app.detail.SearchService
import com.google.gson.GsonBuilder
import com.honeywell.operate.entities.SearchResponse
import nl.komponents.kovenant.Promise

class SearchPresenter2(private val interactor: SearchService,
                       private val router: SearchQueryCallback,
                       private val settings: PreferenceStore
): SearchPresenter {
  private var history: SearchHistory = SearchHistory(mutableListOf())
  /**
   * Caps the history before a new term is added.
   */
  private val maxHistory = 10

  init {
    // A stored JSON history replaces the empty default; with nothing stored, the history starts
    // empty.
    settings.getString("pastSearches")?.let {
      history = GsonBuilder().create().fromJson(it, SearchHistory::class.java)
    }
  }

  override fun clear() {
    interactor.onStart()
  }

  override fun search(term: String): Promise<SearchResponse, Exception> {
    return interactor.search(term)
  }

  override fun openItem(entry: String, point: String) {
    val items = history.items
    val index = items.indexOfFirst { t -> t.term == entry }
    // Remove entry if it already exists
    if (index >= 0) {
      items.removeAt(index)
    } // If the history holds too many entries
      // Remove the last entry in the list
    else if (items.size >= maxHistory) {
      val lastEntryIndex = items.lastIndex
      items.removeAt(lastEntryIndex)
    }
    // Add at the first entry (keep a FiFo list)
    items.add(0, PreviousSearchItem(entry))
    val strHistory = GsonBuilder().create().toJson(history)
    // The JSON is passed with the same "pastSearches" key that init reads.
    settings.isEqual(strHistory, "pastSearches")

    // Navigation happens only after the history is updated.
    router.onQuery(point)
  }

  override fun getResults(): SearchHistory = history
}
