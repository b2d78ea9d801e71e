/*
 * Maps one JSON link item onto a current flag and optional Command and Content objects, each built
 * from its own nested JsonObject. The array method maps the elements in order.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ContentLinkItem {
    var isCurrent : Boolean = false
    var command: Command? = null
    var content: Content? = null
    constructor()
    constructor(data: JsonObject) {
        // Absent keys keep the defaults, false and null, but a key holding JSON null still passes
        // this check.
        if(data.get("isCurrent") != null) {
            isCurrent = data.get("isCurrent").asBoolean
        }
        if(data.get("command") != null) {
            command = Command(data.get("command") as JsonObject)
        }
        if(data.get("content") != null) {
            content = Content(data.get("content") as JsonObject)
        }
    }
    fun constructModelArrayFromJsonArray(data: JsonArray): List<ContentLinkItem>{
        val modelArray : MutableList<ContentLinkItem> = ArrayList<ContentLinkItem>()
        for(json in data) {
            val obj = ContentLinkItem(json as JsonObject)
            modelArray.add(obj)
        }
        return modelArray
    }
}
