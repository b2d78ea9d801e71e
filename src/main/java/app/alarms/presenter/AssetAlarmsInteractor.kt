/*
 * Gives the presenter a single interactor by adding asset lookup and syncing from the repository
 * to the inherited alarm view-definition loads. reload only starts a sync and returns nothing.
 */
package app.alarms.presenter

import app.api.contracts.AlarmViewService
import app.api.contracts.AssetRepository
import com.honeywell.operate.entities.Asset
import io.reactivex.subjects.BehaviorSubject

internal class AssetAlarmsInteractor(
    private val assetListManager: AssetRepository,
    alarmService: AlarmViewService
) : AlarmViewSource(alarmService), AssetInteractor {
    override fun observeAssets(): BehaviorSubject<List<Asset>> = assetListManager.observeAssets()
    override fun findAsset(tag: String): Asset? = assetListManager.findAsset(tag)
    override fun reload() { assetListManager.syncAssets() }
}
