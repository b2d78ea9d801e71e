/*
 * Holds one column's display settings read from a JSON object, and each field stays null unless
 * its key is present. The secondary constructor copies each known key through Gson's typed
 * getters. constructModelArrayFromJsonArray turns an array of such objects into a list in array
 * order. It is an instance method, so it must be called on a ColumnDefinition, such as one made
 * with the no-argument constructor.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ColumnDefinition () {

    var name: String? = null
    var label: String? = null
    var elementType: String? = null
    var sortable: Boolean? = null
    var units: String? = null
    var visible: Boolean? = null
    var width: String? = null
    var lowScale: Double? = null
    var highScale: Double? = null
    var color: String? = null
    var visualization: String? = null
    var helpSummary: String? = null
    var helpDetails: String? = null
    var sortDisplayElementBinding: String? = null

    /**
     * Construct a column definition from a Json object
     *
     * @param data
     * a Json object
     */
    constructor(data: JsonObject) : this() {
        // A key mapped to JSON null gives a JsonNull object, which is not Kotlin null, so it
        // passes this check and reaches asString.
        if (data["name"] != null) {
            val name = data["name"]
            this.name = name.asString
        }
        if (data["label"] != null) {
            val label = data["label"]
            this.label = label.asString
        }
        if (data["elementType"] != null) {
            val elementType = data["elementType"]
            this.elementType = elementType.asString
        }
        // asBoolean on a JSON string follows Boolean.parseBoolean, so "TRUE" gives true and "yes"
        // gives false.
        if (data["sortable"] != null) {
            val sortable = data["sortable"]
            this.sortable = sortable.asBoolean
        }
        if (data["units"] != null) {
            val units = data["units"]
            this.units = units.asString
        }
        if (data["visible"] != null) {
            val visible = data["visible"]
            this.visible = visible.asBoolean
        }
        // width is kept as text, so the number 120 is stored as "120".
        if (data["width"] != null) {
            val width = data["width"]
            this.width = width.asString
        }
        // asDouble also parses numeric strings, so "1.5" gives 1.5, while a non-numeric string
        // throws NumberFormatException.
        if (data["lowScale"] != null) {
            val lowScale = data["lowScale"]
            this.lowScale = lowScale.asDouble
        }
        if (data["highScale"] != null) {
            val highScale = data["highScale"]
            this.highScale = highScale.asDouble
        }
        if (data["color"] != null) {
            val color = data["color"]
            this.color = color.asString
        }
        if (data["visualization"] != null) {
            val visualization = data["visualization"]
            this.visualization = visualization.asString
        }
        if (data["helpSummary"] != null) {
            val helpSummary = data["helpSummary"]
            this.helpSummary = helpSummary.asString
        }
        if (data["helpDetails"] != null) {
            val helpDetails = data["helpDetails"]
            this.helpDetails = helpDetails.asString
        }
        if (data["sortDisplayElementBinding"] != null) {
            val sortDisplayElementBinding = data["sortDisplayElementBinding"]
            this.sortDisplayElementBinding = sortDisplayElementBinding.asString
        }
    }

    /**
     * Helper method for deserializing a Json array
     * into a list of domain entities
     *
     * @param data
     * array of Json objects
     */
    fun constructModelArrayFromJsonArray(data: JsonArray): List<ColumnDefinition> {
        val models = mutableListOf<ColumnDefinition>()
        for (dataElement in data) {
            // Each element must be a JSON object. Any other element makes the cast throw
            // ClassCastException, and the list built so far is lost.
            val model = ColumnDefinition(dataElement as JsonObject)
            models.add(model)
        }
        return models
    }
}
