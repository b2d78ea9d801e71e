/*
 * Publishes the asset list through a BehaviorSubject, so a new subscriber gets the latest list at
 * once. It adds lookup by object id, reload, and the two view definition loads.
 */
package app.alarms.presenter;

import com.honeywell.operate.entities.Asset;

import java.util.List;

public interface AssetListPresenter extends ViewDefinitionSource  {

    io.reactivex.subjects.BehaviorSubject<List<Asset>> observeAssets();

    Asset findAsset(String objectId);

    void reload();
}
