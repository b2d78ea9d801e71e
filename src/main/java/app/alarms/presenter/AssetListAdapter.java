package app.alarms.presenter;

/**
 * Declares no members; typed on this package's AssetView interface.
 */
public final class AssetListAdapter extends b.b.a.a.y_2<AssetView> {
}
