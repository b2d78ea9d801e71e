package app.assets;

import com.honeywell.operate.entities.Asset;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Removal and selection take Object; the asset list is observed through a.
 */
public interface AssetListView {
    void clear();
    void onAssetRemoved(Object entity);
    void onAssetSelected(Object entity);
    void refresh();

    BehaviorSubject<List<Asset>> observeAssets();

    /** A click on the filter popup outside its tree closes the popup, as removal does. */
    default void onFilterClick(Object entity) {
        onAssetRemoved(entity);
    }
}
