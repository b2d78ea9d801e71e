/*
 * Builds a PointListInteractorImpl around the AssetRepository bound in Kodein, creating a new
 * interactor each time this provider runs.
 */
package app.factories

import app.api.contracts.AssetRepository
import app.lists.PointListInteractorImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object SingleSourceFactory : (NoArgBindingKodein) -> PointListInteractorImpl {
  override fun invoke(receiver: NoArgBindingKodein): PointListInteractorImpl {
    val assetList: AssetRepository = receiver.instance()
    return PointListInteractorImpl(assetList)
  }
}
