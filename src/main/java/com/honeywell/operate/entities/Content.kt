package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Both fields stay null when their keys are absent.
 */
class Content () {

    var label: String? = null
    var view: String? = null

    /**
     * Construct a content entry from a Json object
     *
     * @param data
     * a Json object
     */
    constructor(data: JsonObject) : this() {
        // A key holding JSON null counts as present, and asString then throws.
        if (data["label"] != null) {
            val label = data["label"]
            this.label = label.asString
        }
        if (data["view"] != null) {
            val view = data["view"]
            this.view = view.asString
        }
    }

    /**
     * Helper method for deserializing a Json array
     * into a list of domain entities
     *
     * @param data
     * array of Json objects
     */
    fun constructModelArrayFromJsonArray(data: JsonArray): List<Content> {
        val models = mutableListOf<Content>()
        // Every element must be an object. Order is kept.
        for (dataElement in data) {
            val model = Content(dataElement as JsonObject)
            models.add(model)
        }
        return models
    }
}
