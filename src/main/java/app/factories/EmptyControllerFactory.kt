package app.factories

import app.connection.EmptyController
import b.b.a.a.k
import core.VoidValue

/**
 * Needs no dependencies; each call returns a new EmptyController.
 */
object EmptyControllerFactory : (k, VoidValue) -> EmptyController {
  override fun invoke(receiver: k, it: VoidValue): EmptyController {
    return EmptyController()
  }
}
