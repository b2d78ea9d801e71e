package app.factories

import app.api.contracts.SyncApi
import app.connection.PointListService
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

/**
 * Builds a new PointListService around the resolved connection on each call.
 */
object ControllerFactory : (Kodein, Unit) -> PointListService {
  override fun invoke(receiver: Kodein, it: Unit): PointListService {
    val instance1: SyncApi = receiver.instance()
    return PointListService(instance1)
  }
}
