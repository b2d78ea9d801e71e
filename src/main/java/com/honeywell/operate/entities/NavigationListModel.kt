/*
 * Builds a list page from JSON: entries are converted through ContentLinkItem, and the total row
 * count and offset stay null when absent.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class NavigationListModel(data: JsonObject)  {
    var offset: Int? = null
    var totalRows: Int? = null
    var listId: String = ""
    var entries: List<ContentLinkItem> = emptyList()

    init {
        entries = listOf()
        listId = ""

        // Without an entries key the list stays empty; when the key is present, its value is cast
        // to JsonArray.
        if (data["entries"] != null) {
           entries =  ContentLinkItem().constructModelArrayFromJsonArray(data["entries"] as JsonArray)
        }

        if (data["totalRows"] != null) {
            totalRows = data["totalRows"].asInt
        }

        if (data["offset"] != null) {
            offset = data["offset"].asInt
        }
    }
}
