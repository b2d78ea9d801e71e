/*
 * Used as a promise continuation: stores the loaded items on the given PointList and returns that
 * same instance.
 */
package app.connection

import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PointList
import com.honeywell.operate.entities.PointListItem

class SetListItemsLambda(private val pointList: PointList) : (List<PointListItem>) -> PointList {
    override fun invoke(listItems: List<PointListItem>): PointList =
        pointList.also { it.items = listItems }
}
