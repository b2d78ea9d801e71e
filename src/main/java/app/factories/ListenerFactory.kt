package app.factories

import app.api.contracts.SyncApi
import app.connection.ViewDefinitionFetcher
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

/**
 * Builds a ViewDefinitionFetcher around the resolved connection on each call.
 */
object ListenerFactory : (Kodein, Unit) -> ViewDefinitionFetcher {
  override fun invoke(receiver: Kodein, it: Unit): ViewDefinitionFetcher {
    val instance1: SyncApi = receiver.instance()
    return ViewDefinitionFetcher(instance1)
  }
}
