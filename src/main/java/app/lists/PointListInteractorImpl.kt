package app.lists

import core.r
import app.api.contracts.AssetRepository
import com.honeywell.operate.entities.PointList
import app.executor.t0

/**
 * @param [assetListManager] List service manager
 */
class PointListInteractorImpl
(private val assetListManager: AssetRepository) : ListService {

    /**
     * Gets list.
     *
     *
     * @return The list
     */
    override val lists: List<PointList>
        get() = assetListManager.lists

    // Each member forwards its arguments unchanged to assetListManager and returns that result,
    // and this class keeps no state.
    override fun createList(tag: String): t0<r, Exception> =
        assetListManager.loadAssetDetails(tag)

    // The presenter calls this again after renaming or moving points, to reload the list.
    override fun fetchPointsOf(tag: String): t0<PointList, Exception> =
        assetListManager.getPointList(tag)

    override fun renameList(tag: String, label: String): t0<r, Exception> =
        assetListManager.renamePointList(tag, label)

    override fun addPoints(label: String, initialItems: List<String>): t0<r, Exception> =
        assetListManager.updatePointListItems(label, initialItems)

    override fun removePoints(tag: String, items: List<String>): t0<r, Exception> =
        assetListManager.addPointsToList(tag, items)

    override fun movePoints(tag: String, items: List<String>): t0<r, Exception> =
        assetListManager.removePointsFromList(tag, items)
}
