/*
 * Flattens one search hit into display strings, match ranges and visibility flags taken from the
 * category info it was passed.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class SearchResult(searchResult: PointDataMessages.SearchResult, categoryInfo: PointDataMessages.CategoryInfo) {

    val name: String
    val itemName: String
    val description: String
    val asset: String
    val point: String
    val typeLabel: String
    val matches: List<MatchResult>
    val showName: Boolean
    val showDescription: Boolean
    val showItemname: Boolean
    val showAssetName: Boolean
    val showTypeLabel: Boolean

    init {
        name = searchResult.name
        itemName = searchResult.itemname
        description = searchResult.description
        // Keeps only the text after the last slash, so "site/area/pump" becomes "pump"; a value
        // with no slash is kept whole.
        asset = searchResult.asset.substringAfterLast('/')
        // Combines owner and name with a colon, e.g. owner "A" and name "B" give "A:B".
        point = "${searchResult.owner}:${searchResult.name}"
        typeLabel = searchResult.typelabel
        matches = searchResult.matchesList.map { info -> MatchResult(info.field, info.begin, info.end) }
        showName = categoryInfo.showName
        showDescription = categoryInfo.showDescription
        showItemname = categoryInfo.showItemname
        showAssetName = categoryInfo.showAssetname
        showTypeLabel = categoryInfo.showTypelabel
    }



}
