package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Cell () {

    var source: Source? = null

    /**
     * Construct a cell from a Json object
     *
     * @param data
     * a Json object
     */
    constructor(data: JsonObject) : this() {
        // An absent key leaves source null. A present key must hold an object, or the cast throws
        // ClassCastException.
        if (data["source"] != null) {
            val source = data["source"] as JsonObject
            this.source = Source(source)
        }
    }

    /**
     * Helper method for deserializing a Json array
     * into a list of domain entities
     *
     * @param data
     * array of Json objects
     */
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<Cell> {
        // A null array gives an empty list. Each element must be an object, and order is kept.
        val models = mutableListOf<Cell>()
        if (data != null) {
            for (dataElement in data) {
                val model = Cell(dataElement as JsonObject)
                models.add(model)
            }
        }
        return models
    }
}
