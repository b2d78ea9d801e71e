/*
 * Reads a context record from a Gson JsonObject: type, view and point strings and a numeric index.
 * It also turns a JsonArray of such objects into a list, in element order.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Context {
    var type: String? = null
    var view: String? = null
    var point: String? = null
    var index: Int? = null
    constructor()
    constructor(data: JsonObject) {
        if(data.get("type") != null) {
            type = data.get("type").asString
        }
        if(data.get("view") != null) {
            view = data.get("view").asString
        }
        if(data.get("point") != null) {
            point = data.get("point").asString
        }
        if(data.get("index") != null) {
            // index stays null when the key is absent, and Gson's asInt also accepts a numeric
            // string such as "3".
            index = data.get("index").asInt
        }
    }
    fun constructModelArrayFromJsonArray(data: JsonArray): List<Context>{
        val modelArray : MutableList<Context> = ArrayList<Context>()
        for(json in data) {
            val obj = Context(json as JsonObject)
            modelArray.add(obj)
        }
        return modelArray
    }
}
