/*
 * Turns a gRPC asset search result into a name and two lists of search results, one for points and
 * one for equipment, each paired with its category info.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class AssetSearchResult(assetSearchResult: PointDataMessages.AssetSearchResults, pointInfo: PointDataMessages.CategoryInfo, equipmentInfo: PointDataMessages.CategoryInfo) {
    var name: String
    val pointResults: List<SearchResult>
    val equipmentResults: List<SearchResult>

    init {
        name = assetSearchResult.assetName
        pointResults = assetSearchResult.pointsList.map {
            SearchResult(it, pointInfo)
        }
        equipmentResults = assetSearchResult.equipment21List.map {
            SearchResult(it, equipmentInfo)
        }

        // For a duplicate name, the name becomes the full path without its first two segments, so
        // a/b/c/d gives c/d. A path with two or fewer segments keeps the asset name.
        if (assetSearchResult.duplicateName) {
            val fullName = assetSearchResult.assetFullname.split("/")
            if (fullName.size > 2)
                name = fullName.filterIndexed { i, _ -> (i > 1) }.joinToString(separator = "/")

        }
    }
}
