package app.factories

import app.connection.NotificationService
import b.b.a.a.k
import core.VoidValue

/**
 * Builds a NotificationService around the resolved notification API on each call.
 */
object QueueFactory : (k, VoidValue) -> NotificationService {
  override fun invoke(receiver: k, it: VoidValue): NotificationService {
    val instance1 = receiver.a().c(NotificationApiType(), null)
    return NotificationService(instance1)
  }
}
