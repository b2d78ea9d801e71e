/*
 * Builds link-group models from parsed Gson JSON: a group copies its label and view strings and
 * passes its items array to ContentLinkItem, which builds a Command and Content for each item.
 * Lists come from constructModelArrayFromJsonArray, called on any instance, such as one made with
 * the empty constructor.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ContentLinkGroups {
    var items: List<ContentLinkItem>? = null
    var label: String? = null
    var view: String? = null
    constructor()
    constructor(data: JsonObject) {
        if(data.get("items") != null) {
            items = ContentLinkItem().constructModelArrayFromJsonArray(data.get("items") as JsonArray)
        }
        if(data.get("label") != null) {
            label = data.get("label").asString
        }
        if(data.get("view") != null) {
            view = data.get("view").asString
        }
    }
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<ContentLinkGroups>{
        val modelArray : MutableList<ContentLinkGroups> = ArrayList<ContentLinkGroups>()
        // A null array gives an empty list.
        if (data != null) {
            for(json in data) {
                val obj = ContentLinkGroups(json as JsonObject)
                modelArray.add(obj)
            }
        }
        return modelArray
    }
}
