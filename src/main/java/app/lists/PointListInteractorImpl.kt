/*
 * Adapts the list service contract onto an AssetRepository. Each method forwards its arguments to
 * exactly one repository call and returns that call's list or promise unchanged. It keeps no
 * state, caching or error handling of its own, so failures reach callers through the rejected
 * promise.
 */
package app.lists

import app.api.contracts.AssetRepository
import com.honeywell.operate.entities.PointList
import nl.komponents.kovenant.Promise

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
    override fun getLists(): List<PointList> =
        assetListManager.lists

    // Creating a list for a tag is done by loading that tag's asset details; the promise resolves
    // with Unit.
    override fun createList(tag: String): Promise<Unit, Exception> =
        assetListManager.loadAssetDetails(tag)

    override fun fetchPointsOf(tag: String): Promise<PointList, Exception> =
        assetListManager.getPointList(tag)

    // The tag identifies the list and label is the new name passed to the repository.
    override fun renameList(tag: String, label: String): Promise<Unit, Exception> =
        assetListManager.renamePointList(tag, label)

    override fun addPoints(label: String, initialItems: List<String>): Promise<Unit, Exception> =
        assetListManager.updatePointListItems(label, initialItems)

    override fun removePoints(tag: String, items: List<String>): Promise<Unit, Exception> =
        assetListManager.addPointsToList(tag, items)

    override fun movePoints(tag: String, items: List<String>): Promise<Unit, Exception> =
        assetListManager.removePointsFromList(tag, items)
}
