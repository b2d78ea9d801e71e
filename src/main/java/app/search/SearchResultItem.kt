/*
 * Pairs the search term with one result so the adapter can bold the parts that matched.
 */
package app.search

import com.honeywell.operate.entities.SearchResult

class SearchResultItem(searchTerm: String, val searchResult: SearchResult) : SearchItem(searchTerm) {

}
