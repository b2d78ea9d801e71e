/*
 * Implements this package's AssetRepository by pure delegation. Asset sync, observation, lookup
 * and loading go to the contracts AssetRepository, and view definitions go to
 * ViewDefinitionService. It holds no state of its own, so every result comes straight from those
 * two delegates.
 */
package app.assets

import app.api.contracts.AssetRepository
import app.connection.ViewDefinitionService
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.Promise

class SummaryRepository(
    private val viewDefService: ViewDefinitionService,
    private val assetListManager: AssetRepository
) : app.assets.AssetRepository {

    /**
     * Reset here means re-syncing the asset list, not clearing anything locally.
     */
    override fun reset() {
        assetListManager.syncAssets()
    }

    override fun observeAssets(): io.reactivex.subjects.BehaviorSubject<List<Asset>> {
        return assetListManager.observeAssets()
    }

    override fun findAsset(tag: String): Asset? {
        return assetListManager.findAsset(tag)
    }

    override fun loadView(point: String): Promise<ViewDefinition, Exception> {
        return viewDefService.getViewDefinition(point)
    }

    override fun loadAsset(): Promise<Asset, Exception> {
        return assetListManager.loadAssets()
    }
}
