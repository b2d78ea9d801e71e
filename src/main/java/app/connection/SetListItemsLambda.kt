package app.connection

import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PointList

/**
 * Sets items on the given PointList itself and returns that same instance.
 */
class SetListItemsLambda(private val pointList: PointList) : (List<Asset>) -> PointList {
    override fun invoke(listItems: List<Asset>): PointList =
        pointList.also { it.items = listItems }
}
