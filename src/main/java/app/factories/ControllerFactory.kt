package app.factories

import app.connection.ConnectionController
import b.b.a.a.k

/**
 * Builds a new ConnectionController around the resolved connection state on each call.
 */
object ControllerFactory : (k, Unit) -> ConnectionController {
  override fun invoke(receiver: k, it: Unit): ConnectionController {
    val instance1 = receiver.a().c(ConnectionStateType(), null)
    return ConnectionController(instance1)
  }
}
