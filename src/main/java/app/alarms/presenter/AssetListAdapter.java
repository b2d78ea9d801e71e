/*
 * A Kodein TypeReference that captures this package's AssetView as a generic type token.
 */
package app.alarms.presenter;

public final class AssetListAdapter extends com.github.salomonbrys.kodein.TypeReference<AssetView> {
}
