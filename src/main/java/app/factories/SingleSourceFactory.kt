package app.factories

import app.lists.PointListInteractorImpl
import b.b.a.a.k0.i

/**
 * Builds a new PointListInteractorImpl around the asset list manager on each call.
 */
object SingleSourceFactory : (i) -> PointListInteractorImpl {
  override fun invoke(receiver: i): PointListInteractorImpl {
    val assetList = receiver.a().c(AssetListManagerType(), null)
    return PointListInteractorImpl(assetList)
  }
}
