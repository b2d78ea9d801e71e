package app.assets;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.ViewDefinition;

import java.util.List;

import app.executor.t0;

import y.c.p.a;

/**
 * findAsset returns directly, while loadAsset and loadView yield t0 results with Exception.
 */
public interface AssetRepository {
    t0<Asset, Exception> loadAsset();
    t0<ViewDefinition, Exception> loadView(String name);
    Asset findAsset(String id);
    a<List<Asset>> observeAssets();
    void reset();
}
