/*
 * Base entry for the search list, holding only the term text, which can be changed.
 */
package app.search

open class SearchItem(var term: String)
