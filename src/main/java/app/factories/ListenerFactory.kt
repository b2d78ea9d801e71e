package app.factories

import app.connection.ConnectionListener
import b.b.a.a.k
import core.VoidValue

/**
 * Builds a ConnectionListener around the resolved subscription on each call.
 */
object ListenerFactory : (k, VoidValue) -> ConnectionListener {
  override fun invoke(receiver: k, it: VoidValue): ConnectionListener {
    val instance1 = receiver.a().c(SubscriptionType(), null)
    return ConnectionListener(instance1)
  }
}
