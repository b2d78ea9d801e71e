package app.factories

import app.connection.UserSessionState
import b.b.a.a.k

internal object EmptyServiceFactory : (k, Unit) -> Any {
	/**
	 * Returns a fresh UserSessionState with no dependencies; the declared type is Any.
	 */
	override fun invoke(provider: k, voidValue: Unit): Any = UserSessionState()
}
