/*
 * Converts a PointDataMessages search payload into plain lists: the request's term and context are
 * copied, and each point, equipment and asset hit is wrapped.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class SearchResponse(searchPayload: PointDataMessages.SearchResponse) {
    val term: String
    val context: Int
    val pointResults: List<SearchResult>
    val equipmentResults: List<SearchResult>
    var assets: List<AssetSearchResult>

    init {
        val searchRequest = searchPayload.searchRequest
        term = searchRequest.searchTerm
        val contextRequest = searchPayload.searchRequest
        context = contextRequest.searchContext

        // Every point result shares the payload's single pointsInfo display flags, and every
        // equipment result shares equipmentInfo; assets receive both.
        pointResults = searchPayload.pointsList.map { searchResult -> SearchResult(searchResult, searchPayload.pointsInfo) }
        equipmentResults = searchPayload.equipment31List.map { searchResult -> SearchResult(searchResult, searchPayload.equipmentInfo) }
        assets = searchPayload.assetsList.map { assetResults -> AssetSearchResult(assetResults, searchPayload.pointsInfo, searchPayload.equipmentInfo) }
    }
}
