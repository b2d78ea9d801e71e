/*
 * Holds the search term, context, step and result-window parameters for a search.
 */
package com.honeywell.operate.entities

class SearchRequest(val context: Int, var term: String, val step: Int, var windowOffset: Int, var windowSize: Int, var groupByAsset: Boolean) {}
