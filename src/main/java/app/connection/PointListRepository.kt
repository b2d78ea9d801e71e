/*
 * Keeps a cached snapshot of assets and performs point-list operations through the list service.
 * Each mutating call sends its request and then runs syncAssets. syncAssets reloads all assets
 * from the point-data API, replaces the lists field and pushes the result to listsSubject, so
 * observers see a change only after that reload. The find helpers and getLists read only the
 * cache, so they return nothing until syncAssets has completed once.
 */
package app.connection

import app.api.contracts.AssetRepository
import app.api.contracts.PointDataApi
import app.api.contracts.PointListApi
import app.api.contracts.PreferenceStore
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PointList
import com.honeywell.operate.entities.RenamePointListRequest
import com.honeywell.operate.entities.UpdatePointListRequest
import com.honeywell.operate.entities.toTags
import io.reactivex.subjects.BehaviorSubject
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class PointListRepository(
    private val defaultListName: String,
    private val listService: PointListApi,
    private val pointData: PointDataApi,
    private val secureSettings: PreferenceStore)
    : AssetRepository {

    /**
     * Last snapshot from syncAssets; it is assigned only there and read by every lookup.
     */
    private var lists: List<Asset> = listOf()
    /**
     * Starts with an empty list, so a new subscriber gets a value at once; each successful
     * syncAssets replaces it.
     */
    private val listsSubject: BehaviorSubject<List<Asset>> = BehaviorSubject.createDefault(listOf())

    override fun observeAssets(): BehaviorSubject<List<Asset>>
            = listsSubject

    /**
     * Picks an asset in this order: the asset whose tag is saved under lastSelectedFilter, then
     * the first non-list asset if it is valid, then the first cached point list. If none is found,
     * it creates a list named defaultListName.
     */
    override fun loadAssets(): Promise<Asset, Exception> {
        val tag = secureSettings.getString("lastSelectedFilter")
        val list = if (tag != null) findAsset(tag) else null
        if (list != null) return Promise.ofSuccess(list)

        // If not yet loaded initially or saved list was not found
        // select first non-list asset or list
        if ((findFirstNonListAsset()?.isValid() ?: false))
            findFirstNonListAsset()?.let {
                return Promise.ofSuccess(it)
            }

        val cachedList = getLists().firstOrNull()
        if (cachedList != null) return Promise.ofSuccess(cachedList)

        // Create list
        val createResult = updatePointListItems(defaultListName, listOf())
        // Runs after the sync inside updatePointListItems, so getLists sees the new list; if there
        // is still none, the promise fails with ServerUnreachableException.
        return createResult.then {
            if (getLists().firstOrNull() == null)
                throw ServerUnreachableException()
            getLists().first()
        }
    }

    override fun loadAssetDetails(tag: String): Promise<Unit, Exception> {

        // When exactly one list exists and there is no valid non-list asset, that list is emptied
        // and renamed to defaultListName instead of deleted. Otherwise the list is deleted. Both
        // paths end in syncAssets.
        val syncResult = if (getLists().size == 1
            && !(findFirstNonListAsset()?.isValid() ?: false))
        {
            // only list left: reset it and give it the default name
            val request = UpdatePointListRequest(tag, null, null, listOf())
            val renameRequest = RenamePointListRequest(tag, defaultListName)
            // task returns a nested promise; unwrap flattens it, so the next step waits for the
            // service call itself.
            task { listService.updatePointList(request) }
            .unwrap()
            .then {
                listService.renamePointList(renameRequest)
            }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
        }
        else {
            // delete list
            task { listService.deletePointList(tag) }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
        }
        return syncResult
    }

    /**
     * Searches the first non-list asset's tree before the first point list's; the result is null
     * when neither holds the tag or nothing is cached.
     */
    override fun findAsset(tag: String): Asset? =
        findFirstNonListAsset()?.find(tag)
            ?: findFirstPointList()?.find(tag)

    /**
     * Only a PointList found under the first point list qualifies. Its items are fetched and set
     * on the cached object; otherwise the promise fails with PointListNotFoundException.
     */
    override fun getPointList(tag: String): Promise<PointList, Exception> =
        ((findFirstPointList()?.find(tag)) as? PointList)
            ?.let {
                listService.loadPointListItems(it.tag)
                    .then(SetListItemsLambda(it))
            }
            ?: Promise.ofFail(PointListNotFoundException())

    override fun renamePointList(tag: String, label: String): Promise<Unit, Exception> {
        val request = RenamePointListRequest(tag, label)

        return task { listService.renamePointList(request) }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
    }


    /**
     * Children of the first cached point list that are themselves PointList; empty when nothing is
     * cached.
     */
    override fun getLists(): List<PointList> =
        findFirstPointList()?.children?.filterIsInstance<PointList>() ?: listOf()

    override fun updatePointListItems(label: String, initialItems: List<String>): Promise<Unit, Exception> {
        // The request carries no tag, only the label and items; loadAssets relies on this to
        // create its default list.
        val request = UpdatePointListRequest(null, null, label, initialItems)
        return task { listService.updatePointList(request) }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
    }

    override fun addPointsToList(tag: String, itemTags: List<String>): Promise<Unit, Exception> {
        // Reads the current items, appends itemTags and sends the combined list without removing
        // duplicates: [a, b] plus [b, c] sends [a, b, b, c].
        return task { listService.loadPointListItems(tag) }
            .unwrap()
            .then { listItems ->
                val items = listItems.toTags().toMutableList().apply {
                    addAll(itemTags)
                }
                val request = UpdatePointListRequest(tag, null, null, items)
                listService.updatePointList(request)
            }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
    }

    override fun removePointsFromList(
        tag: String,
        items: List<String>
    ): Promise<Unit, Exception> {

        val request = UpdatePointListRequest(tag, null, null, items)
        return task { listService.updatePointList(request) }
            .unwrap()
            .then {
                syncAssets()
            }
            .unwrap()
    }

    /**
     * The cache and listsSubject change only on success; on failure both keep the previous
     * snapshot.
     */
    override fun syncAssets(): Promise<Unit, Exception>
            = pointData.getAssets()
        .then {
            lists = it
            listsSubject.onNext(it)
        }

    /**
     * The first cached asset that is not a PointList, or null.
     */
    fun findFirstNonListAsset(): Asset? =
        lists.firstOrNull { it !is PointList }

    fun findFirstPointList(): PointList? =
        lists.firstOrNull { it is PointList } as? PointList
}
