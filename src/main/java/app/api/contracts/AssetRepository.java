package app.api.contracts;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.PointList;

import java.util.List;

import app.executor.t0;

/**
 * Contract for managing assets and point lists.
 */
public interface AssetRepository {

    // --- Observables ---

    /** Observe the list of assets. */
    y.c.p.a<List<Asset>> observeAssets();

    /** Find an asset by its identifier. */
    Asset findAsset(String id);

    // --- Queries (return result types) ---

    t0<Asset, Exception> loadAssets();

    /**
     * loadAssets carries an Asset, while loadAssetDetails carries a0.r and is keyed by the same
     * string id as findAsset.
     */
    t0<a0.r, Exception> loadAssetDetails(String id);

    /** Load the point list with the given id. */
    t0<PointList, Exception> getPointList(String pointListId);

    /**
     * This returns a plain List synchronously, unlike getPointList, which loads one list by id.
     */
    List<PointList> getLists();

    t0<a0.r, Exception> syncAssets();

    /** Rename a point list. */
    t0<a0.r, Exception> renamePointList(String id, String newName);

    /** Replace the items of a point list. */
    t0<a0.r, Exception> updatePointListItems(String listId, List<String> itemPointUris);

    /** Add items to a point list. */
    t0<a0.r, Exception> addPointsToList(String listId, List<String> pointUris);

    /** Remove items from a point list. */
    t0<a0.r, Exception> removePointsFromList(String listId, List<String> pointUris);
}
