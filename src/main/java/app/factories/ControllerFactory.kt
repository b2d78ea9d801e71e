package app.factories

import app.connection.ConnectionController
import b.b.a.a.k
import core.VoidValue

/**
 * Builds a new ConnectionController around the resolved connection state on each call.
 */
object ControllerFactory : (k, VoidValue) -> ConnectionController {
  override fun invoke(receiver: k, it: VoidValue): ConnectionController {
    val instance1 = receiver.a().c(ConnectionStateType(), null)
    return ConnectionController(instance1)
  }
}
