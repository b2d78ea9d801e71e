/*
 * Turns one page-part JSON object into a model with nullable properties. The secondary constructor
 * copies each known key only when it is present, and leaves absent keys null. Nested objects go to
 * the Context and TrendDefinition constructors. Arrays go to each element type's
 * constructModelArrayFromJsonArray, called on a throwaway empty instance. The no-arg constructor
 * exists so that such an instance can build a list from a JSON array.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PagePart {

    /**
     * Flag-like values such as expanded, showIfEmpty and isExpandable are kept as raw strings, so
     * callers compare text rather than booleans.
     */
    var context: Context? = null
    var type: String? = null
    var name: String? = null
    var totalRows: Int? = null
    var label: String? = null
    var columnDefinition : List<ColumnDefinition>? = null
    var expanded: String? = null
    var showIfEmpty: String? = null
    var initialPageSize: String? = null
    var visualization: String? = null
    var trendDefinition: TrendDefinition? = null
    var column: String? = null
    var defaultSortDirection: String? = null
    var defaultSortDisplayElementBinding: String? = null
    var filterDef: String? = null
    var filterScope: String? = null
    var hideRowCountSelection: String? = null
    var isExpandable: String? = null
    var listItemTemplate: String? = null
    var notificationType: String? = null
    var order: String? = null
    var configuredFilters : List<ConfiguredFilter>? = null
    var pointDataDefinition : List<PointDataDefinition>? = null

    constructor() {}
    /**
     * A present key must hold the expected JSON kind. A JSON null or a mismatched kind passes the
     * null check and then fails in the cast or the asString/asInt call.
     */
    constructor(data: JsonObject) {
        if (data.get("context") != null) {
            // Throws ClassCastException if "context" holds anything but a JSON object.
            context = Context(data.get("context") as JsonObject)
        }
        if (data.get("type") != null) {
            type = data["type"].asString
        }
        if (data.get("name") != null) {
            name = data["name"].asString
        }
        if (data.get("totalRows") != null) {
            // Gson's asInt also parses numeric strings: "12" gives 12, while "twelve" throws
            // NumberFormatException.
            totalRows = data["totalRows"].asInt
        }
        if (data.get("label") != null) {
            label = data["label"].asString
        }
        if (data.get("columnDefinition") != null) {
            // The element list keeps array order: two objects give a two-item list.
            columnDefinition = ColumnDefinition().constructModelArrayFromJsonArray(data.get("columnDefinition") as JsonArray)
        }
        if (data.get("expanded") != null) {
            expanded = data["expanded"].asString
        }
        if (data.get("showIfEmpty") != null) {
            showIfEmpty = data["showIfEmpty"].asString
        }
        if (data.get("initialPageSize") != null) {
            initialPageSize = data["initialPageSize"].asString
        }
        if (data.get("visualization") != null) {
            visualization = data["visualization"].asString
        }
        if (data.get("trendDefinition") != null) {
            trendDefinition = TrendDefinition(data.get("trendDefinition") as JsonObject)
        }
        if (data.get("column") != null) {
            column = data["column"].asString
        }
        if (data.get("defaultSortDirection") != null) {
            defaultSortDirection = data["defaultSortDirection"].asString
        }
        if (data.get("defaultSortDisplayElementBinding") != null) {
            defaultSortDisplayElementBinding = data["defaultSortDisplayElementBinding"].asString
        }
        if (data.get("filterDef") != null) {
            filterDef = data["filterDef"].asString
        }
        if (data.get("filterScope") != null) {
            filterScope = data["filterScope"].asString
        }
        if (data.get("hideRowCountSelection") != null) {
            hideRowCountSelection = data["hideRowCountSelection"].asString
        }
        if (data.get("isExpandable") != null) {
            isExpandable = data["isExpandable"].asString
        }
        if (data.get("listItemTemplate") != null) {
            listItemTemplate = data["listItemTemplate"].asString
        }
        if (data.get("notificationType") != null) {
            notificationType = data["notificationType"].asString
        }
        if (data.get("order") != null) {
            order = data["order"].asString
        }
        if (data.get("configuredFilters") != null) {
            configuredFilters = ConfiguredFilter().constructModelArrayFromJsonArray(data.get("configuredFilters") as JsonArray)
        }
        if (data.get("pointDataDefinition") != null) {
            pointDataDefinition = PointDataDefinition().constructModelArrayFromJsonArray(data.get("pointDataDefinition") as JsonArray)
        }
    }

    /**
     * Accepts null and returns an empty list, so callers never receive null. Each array element
     * must be a JSON object, or the cast throws.
     */
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<PagePart> {
        val modelArray = ArrayList<PagePart>()
        if (data != null) {
            for (item in data) {
                modelArray.add(PagePart(item as JsonObject))
            }
        }
        return modelArray
    }


}
