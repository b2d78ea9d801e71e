package app.factories

import app.connection.EmptyController
import b.b.a.a.k

/**
 * Needs no dependencies; each call returns a new EmptyController.
 */
object EmptyControllerFactory : (k, Unit) -> EmptyController {
  override fun invoke(receiver: k, it: Unit): EmptyController {
    return EmptyController()
  }
}
