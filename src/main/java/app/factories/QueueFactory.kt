package app.factories

import app.api.contracts.SyncApi
import app.connection.NotificationService
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

/**
 * Builds a NotificationService around the resolved connection on each call.
 */
internal object QueueFactory : (Kodein, Unit) -> NotificationService {
  override fun invoke(receiver: Kodein, it: Unit): NotificationService {
    val instance1: SyncApi = receiver.instance()
    return NotificationService(instance1)
  }
}
