/*
 * History entry for a term searched before; the results adapter gives it the previous-item layout.
 */
package app.search

class PreviousSearchItem(search: String): SearchItem(search)
