/*
 * Parses a data source entry from Gson JSON, where value is a nested Value object and param, point
 * and units are strings; absent keys stay null.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class Source {
    var value: Value? = null
    var param: String? = null
    var point: String? = null
    var units: String? = null

    constructor(data: JsonObject) {
        // The JsonNull check lets an explicit null value leave value unset rather than attempt the
        // object cast.
        if (data["value"] != null && data["value"] !is JsonNull) {
            value = Value(data["value"] as JsonObject)
        }
        if (data["param"] != null) {
            param = data["param"].asString
        }
        if (data["point"] != null) {
            point = data["point"].asString
        }
        if (data["units"] != null) {
            units = data["units"].asString
        }
    }

    constructor()

    fun constructModelArrayFromJsonArray(data: JsonArray?): List<Source> {
        val models = mutableListOf<Source>()
        data?.forEach { models.add(Source(it as JsonObject)) }
        return models
    }


}
