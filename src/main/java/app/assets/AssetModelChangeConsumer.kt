/*
 * Reacts to each asset-list emission by logging it when logging is enabled, then rebuilding the
 * presenter's filter around the asset whose tag the current filter holds. A lookup hit is applied
 * at once, while a miss waits for loadAsset's promise to succeed.
 */
package app.assets

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.Asset
import nl.komponents.kovenant.then

class AssetModelChangeConsumer(private val presenter: AssetListPresenter) : io.reactivex.functions.Consumer<List<Asset>> {

    override fun accept(assets: List<Asset>) {
        if (LogManager.loggingEnabled) {
            LogManager.instance?.write(
                null, 0, null, TrackingArea.Network.toString(), 3,
                "Asset Model changed, reloading filter"
            )
        }

        // Reuse the cached asset for the current filter if present, otherwise load it.
        presenter.interactor.findAsset(presenter.filter.asset.tag)?.let {
            presenter.applyFilter(AssetSelection(it))
        } ?: presenter.interactor.loadAsset().then { asset -> presenter.applyFilter(AssetSelection(asset)) }
    }
}
