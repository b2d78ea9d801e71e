package app.search

class SearchHistory {
  /**
   * This is the shape serialised to and from JSON in preferences.
   */
  val items: MutableList<SearchItem>

  constructor(searchItems: MutableList<SearchItem>) {
    this.items = searchItems
  }

  /** The items, by the name the search screen reads them (not serialised: no field of its own). */
  val value: MutableList<SearchItem> get() = items
}
