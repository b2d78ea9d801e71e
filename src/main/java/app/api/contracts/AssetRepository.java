package app.api.contracts;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.PointList;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * Contract for managing assets and point lists.
 */
public interface AssetRepository {

    // --- Observables ---

    /** Observe the list of assets. */
    io.reactivex.subjects.BehaviorSubject<List<Asset>> observeAssets();

    /** Find an asset by its identifier. */
    Asset findAsset(String id);

    // --- Queries (return result types) ---

    Promise<Asset, Exception> loadAssets();

    /**
     * loadAssets carries an Asset, while loadAssetDetails carries kotlin.Unit and is keyed by the same
     * string id as findAsset.
     */
    Promise<kotlin.Unit, Exception> loadAssetDetails(String id);

    /** Load the point list with the given id. */
    Promise<PointList, Exception> getPointList(String pointListId);

    /**
     * This returns a plain List synchronously, unlike getPointList, which loads one list by id.
     */
    List<PointList> getLists();

    Promise<kotlin.Unit, Exception> syncAssets();

    /** Rename a point list. */
    Promise<kotlin.Unit, Exception> renamePointList(String id, String newName);

    /** Replace the items of a point list. */
    Promise<kotlin.Unit, Exception> updatePointListItems(String listId, List<String> itemPointUris);

    /** Add items to a point list. */
    Promise<kotlin.Unit, Exception> addPointsToList(String listId, List<String> pointUris);

    /** Remove items from a point list. */
    Promise<kotlin.Unit, Exception> removePointsFromList(String listId, List<String> pointUris);
}
