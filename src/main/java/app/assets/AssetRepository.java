package app.assets;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.ViewDefinition;

import java.util.List;

import nl.komponents.kovenant.Promise;

import io.reactivex.subjects.BehaviorSubject;

/**
 * findAsset returns directly, while loadAsset and loadView yield Promise results with Exception.
 */
public interface AssetRepository {
    Promise<Asset, Exception> loadAsset();
    Promise<ViewDefinition, Exception> loadView(String name);
    Asset findAsset(String id);
    BehaviorSubject<List<Asset>> observeAssets();
    void reset();
}
