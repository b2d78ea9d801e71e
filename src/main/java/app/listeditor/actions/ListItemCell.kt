/*
 * Wraps a list item with a checked flag that starts as false.
 */
package app.listeditor.actions

import app.callback.DependentValue
import com.honeywell.operate.entities.PointListItem

class ListItemCell constructor(var listItem: PointListItem) {
    var checked = DependentValue(false)
}
