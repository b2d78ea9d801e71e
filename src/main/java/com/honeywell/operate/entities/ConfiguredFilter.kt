package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * All fields are text, and each stays null when its key is absent.
 */
class ConfiguredFilter () {

    var name: String? = null
    var filterDef: String? = null
    var color: String? = null
    var default: String? = null
    var label: String? = null

    /**
     * Construct a configured filter from a Json object
     *
     * @param data
     * a Json object
     */
    constructor(data: JsonObject) : this() {
        // Fields are copied only when their keys are present. A key holding JSON null makes
        // asString throw.
        if (data["name"] != null) {
            val name = data["name"]
            this.name = name.asString
        }
        if (data["filterDef"] != null) {
            val filterDef = data["filterDef"]
            this.filterDef = filterDef.asString
        }
        if (data["color"] != null) {
            val color = data["color"]
            this.color = color.asString
        }
        if (data["default"] != null) {
            val default = data["default"]
            // asString also accepts non-string primitives, so "default": true is stored as "true"
            // and 5 as "5".
            this.default = default.asString
        }
        if (data["label"] != null) {
            val label = data["label"]
            this.label = label.asString
        }
    }

    /**
     * Helper method for deserializing a Json array
     * into a list of domain entities
     *
     * @param data
     * array of Json objects
     */
    fun constructModelArrayFromJsonArray(data: JsonArray): List<ConfiguredFilter> {
        val models = mutableListOf<ConfiguredFilter>()
        // Every element must be an object, or the cast throws. Output order matches the input
        // order.
        for (dataElement in data) {
            val model = ConfiguredFilter(dataElement as JsonObject)
            models.add(model)
        }
        return models
    }
}
