/*
 * Bundles a view's id, an optional ViewContext, its page parts and its content link groups, built
 * either from a JSON view definition or directly from those parts. deepCopy and getJson both
 * serialize through Gson. equals compares the id and the three members. splitIntoSections fans one
 * definition out into one definition per page part that passes a filter.
 */
package com.honeywell.operate.entities

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ViewDefinition {
    // region declared fields
    var viewId: String
    var viewContext: ViewContext?
    var pageParts: List<PagePart>
    var contentLinkGroups: List<ContentLinkGroups>
    // endregion

    // region constructors
    constructor(id: String, viewDef: JsonObject) {

        this.viewId = id
        // The nullable JsonArray? cast lets a missing key reach the converter as null instead of
        // throwing here.
        this.pageParts = PagePart().constructModelArrayFromJsonArray(viewDef.get("pageParts") as JsonArray?)
        this.contentLinkGroups = ContentLinkGroups().constructModelArrayFromJsonArray(viewDef.get("contentLinks") as JsonArray?)
        this.viewContext = ViewContext(viewDef.get("viewContext") as JsonObject)
    }

    constructor(id: String, viewContext: ViewContext?, pageParts: List<PagePart>, contentLinkGroups: List<ContentLinkGroups>) {
        this.viewId = id
        this.viewContext = viewContext
        this.pageParts = pageParts
        this.contentLinkGroups = contentLinkGroups
    }
    // endregion

    fun deepCopy(): ViewDefinition {
        // Deep clone of a ViewDefinition object through a JSON round trip.
        val jsonString = Gson().toJson(this)
        return Gson().fromJson(jsonString, ViewDefinition::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other?.javaClass != ViewDefinition::class.java) return false
        val definition = other as ViewDefinition
        if(this.viewId != definition.viewId) return false

        // List inequality compares sizes and then elements pairwise through each element's equals,
        // so element order matters.
        if(this.pageParts != definition.pageParts) return false

        if(this.contentLinkGroups != definition.contentLinkGroups) return false

        if(this.viewContext != definition.viewContext) return false


        val pointNames = ArrayList<Any?>()
        for(contentLinkGroup in this.contentLinkGroups) {
            pointNames.addAll(contentLinkGroup.items!!)
        }

            return true
    }

    fun getJson(): String {
        val builder = GsonBuilder()
        val gson = builder.create()
        return gson.toJson(this)
    }

    fun splitIntoSections (filter: (PagePart) -> Boolean): List<ViewDefinition> {
        // With no page parts, the result holds this same instance, not a copy.
        if(this.pageParts.count() == 0){
            return listOf(this)
        }
        return pageParts.filter {
            return@filter filter(it)
        }.map {
            // Each section gets exactly one page part but shares this definition's viewContext and
            // contentLinkGroups references. For example, three parts of which two pass the filter
            // give two definitions, and if none pass the result is an empty list.
            return@map ViewDefinition(id = this.viewId, viewContext = this.viewContext, pageParts = listOf(it), contentLinkGroups = this.contentLinkGroups)
        }
    }
}
