/*
 * Reads optional label and units strings from a JsonObject, and absent keys leave them null.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonObject

class MetaData {
    var units: String? = null
    var label: String? = null
    constructor(data: JsonObject) {
        if(data.get("label") != null) {
            label = data.get("label").asString
        }
        if(data.get("units") != null) {
            units = data.get("units").asString
        }
    }
}
