/*
 * Holds a type string and a data payload parsed from JSON. Although data is typed Any?, the JSON
 * constructor reads it with asString. The array converter returns an empty list for null input.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Value {
    // region declared fields
    var type: String?
    var data: Any?
    // endregion

    // region constructors
    constructor() {
        this.type = null
        this.data = null
    }

    constructor(data: JsonObject) {

        this.type = null
        this.data = null
        // region fields
        if (data.get("type") != null) {
            this.type = data.get("type").asString
        }

        if (data.get("data") != null) {
            // asString also accepts JSON numbers and booleans and turns them into text; a nested
            // object here throws.
            this.data = data.get("data").asString
        }
        // endregion
    }
    // endregion

    // region model converting methods
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<Value> {
        val array = arrayListOf<Value>()
        if (data != null) {
            for (element in data) {
                val jsonObject = element as JsonObject
                array.add(Value(jsonObject))
            }
        }
        return array
    }
    // endregion
}
