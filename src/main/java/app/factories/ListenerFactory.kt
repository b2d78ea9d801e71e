package app.factories

import app.connection.ConnectionListener
import b.b.a.a.k

/**
 * Builds a ConnectionListener around the resolved subscription on each call.
 */
object ListenerFactory : (k, Unit) -> ConnectionListener {
  override fun invoke(receiver: k, it: Unit): ConnectionListener {
    val instance1 = receiver.a().c(SubscriptionType(), null)
    return ConnectionListener(instance1)
  }
}
