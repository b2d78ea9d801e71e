/*
 * Adds open, close and refresh callbacks to AssetEventListener's two navigation routes.
 */
package app.alarms.presenter;

public interface AssetDetailListener extends AssetEventListener {

    void onOpen();

    void onClose();

    void onRefresh();
}
