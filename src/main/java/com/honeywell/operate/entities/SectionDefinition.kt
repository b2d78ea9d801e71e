/*
 * Describes one section to show for a ViewDefinition: its view type is derived from page part
 * types, and its title and view list from the view context. It is built either from explicit
 * values or through updateViewDefinition, which derives these fields.
 */
package com.honeywell.operate.entities

import app.factories.AppConstants
import androidx.databinding.ObservableField

class SectionDefinition {
    var viewDefinition: ViewDefinition? = null
    var pointType: String? = null
    var viewType: String? = null
    var badgeText: ObservableField<String>? = null
    var icon: Int? = null
    var title: String? = null
    var views: List<String>? = null

    constructor()
    constructor(title: String?, viewDefinition: ViewDefinition?, pointType: String?, viewType: String?) {
        this.title = title
        this.viewDefinition = viewDefinition
        this.pointType = pointType
        this.viewType = viewType
        viewDefinition?.viewContext?.viewName?.let {
            views = listOf(it)
        }
    }
    constructor(viewDefinition: ViewDefinition) {
        updateViewDefinition(viewDefinition)
    }

    /**
     * Checks trend before frame, so parts typed frame and trend together give "trend"; with
     * neither type, or no parts, the result is "tabular".
     */
    private fun determineViewType(viewDefinition: ViewDefinition): String = when {
        viewDefinition.pageParts.any { it.type == "trend" } -> "trend"
        viewDefinition.pageParts.any { it.type == "frame" } -> "schematic"
        else -> "tabular"
    }

    /**
     * Goes through the four-value constructor, so badgeText and icon are not carried over, views
     * is rebuilt from the view name, and the same ViewDefinition object is shared.
     */
    fun copy(): SectionDefinition {
        return SectionDefinition(title, viewDefinition, pointType, viewType)
    }

    fun expandPageParts(expanded: Boolean) {
        // Stores the flag as the string "true" or "false".
        viewDefinition?.pageParts?.forEach { it.expanded = expanded.toString() }
    }

    fun isEmpty(): Boolean = title == null || (viewDefinition?.pageParts?.size ?: 0) == 0

    fun isReadyToLoad(): Boolean = viewDefinition != null && viewType != "schematic"

    /**
     * An already set title is kept, and views stays unchanged when the view context has no view
     * name.
     */
    fun updateViewDefinition(viewDefinition: ViewDefinition) {
        this.viewDefinition = viewDefinition
        this.pointType = viewDefinition.viewContext?.pointType
        this.viewType = determineViewType(viewDefinition)
        val visualization = viewDefinition.viewContext?.visualization
        if (title == null) {
            // Otherwise the title falls back to the first page part's label
            title = if ((pointType == AppConstants.VIEW_LABEL_POINT_TYPE || pointType == AppConstants.SECONDARY_VIEW_LABEL_POINT_TYPE) && visualization != AppConstants.PAGE_PART_VISUALIZATION) {
                viewDefinition.viewContext?.viewLabel
            } else {
                viewDefinition.pageParts.firstOrNull()?.label
            }
        }
        viewDefinition.viewContext?.viewName?.let { views = listOf(it) }
    }
}
