package app.factories

import app.connection.NotificationService
import b.b.a.a.k

/**
 * Builds a NotificationService around the resolved notification API on each call.
 */
object QueueFactory : (k, Unit) -> NotificationService {
  override fun invoke(receiver: k, it: Unit): NotificationService {
    val instance1 = receiver.a().c(NotificationApiType(), null)
    return NotificationService(instance1)
  }
}
