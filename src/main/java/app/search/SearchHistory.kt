package app.search

class SearchHistory {
  /**
   * This is the shape serialised to and from JSON in preferences.
   */
  val items: MutableList<SearchItem>

  constructor(searchItems: MutableList<SearchItem>) {
    this.items = searchItems
  }
}
