/*
 * Declares a SearchItem subtype that adds nothing beyond the search string it passes up.
 */
package app.search

class SearchRequest2(search: String) : SearchItem(search)
