package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Command () {

    var context: Context? = null
    var options: String? = null
    var action: String? = null

    /**
     * Construct a command from a Json object
     *
     * @param data
     * a Json object
     */
    constructor(data: JsonObject) : this() {
        if (data["context"] != null) {
            // context must be an object, or the cast throws.
            val context = data["context"] as JsonObject
            this.context = Context(context)
        }
        if (data["options"] != null) {
            val options = data["options"]
            // toString keeps the raw JSON text rather than a value. The string "x" is stored as
            // "\"x\"", quotes included.
            this.options = options.toString()
        }
        if (data["action"] != null) {
            val action = data["action"]
            this.action = action.asString
        }
    }

    /**
     * Helper method for deserializing a Json array
     * into a list of domain entities
     *
     * @param data
     * array of Json objects
     */
    fun constructModelArrayFromJsonArray(data: JsonArray): List<Command> {
        val models = mutableListOf<Command>()
        // Elements must be objects. Order is kept.
        for (dataElement in data) {
            val model = Command(dataElement as JsonObject)
            models.add(model)
        }
        return models
    }
}
