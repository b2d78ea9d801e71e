/*
 * A page-part predicate, usable directly as the argument to Kotlin's filter.
 */
package app.assets

import com.honeywell.operate.entities.PagePart

// Accepts page parts that are neither list contexts nor menu visualizations.
object PagePartFilter : (PagePart) -> Boolean {

    override fun invoke(part: PagePart): Boolean {
        var context: String? = null
        if (part.context != null) {
            context = part.context?.type
        }
        if (context != null) {
            context = context!!.toLowerCase()
        }
        // Lowercasing makes the match case-insensitive, so "List" or "LIST" is rejected; a null
        // context or type skips this check.
        if (context == "list") {
            return false
        }

        var visualization: String? = null
        if (part.visualization != null) {
            visualization = part.visualization
        }
        if (visualization != null) {
            visualization = visualization!!.toLowerCase()
        }
        // A null visualization is not "menu", so such a part is kept.
        return visualization != "menu"
    }
}
