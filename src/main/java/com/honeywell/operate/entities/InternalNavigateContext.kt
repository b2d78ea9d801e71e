/*
 * Reads navigation targets (view, point and param) from a JsonObject and leaves absent keys null.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonObject

class InternalNavigateContext {
    var view: String? = null
    var point: String? = null
    var param: String? = null
    var metaData: String? = null
    constructor(data: JsonObject) {
        if(data.get("view") != null) {
            view = data.get("view").asString
        }
        if(data.get("point") != null) {
            point = data.get("point").asString
        }
        if(data.get("param") != null) {
            param = data.get("param").asString
        }
        if(data.get("metaData") != null) {
            // metaData keeps the raw JSON text from toString, so a string value keeps its quotes
            // and an object stays serialized.
            metaData = data.get("metaData").toString()
        }
    }
}
