/*
 * Kodein factory for UserSessionState; neither provider nor the Unit argument influences what it
 * returns.
 */
package app.factories

import app.connection.UserSessionState
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object EmptyServiceFactory : (Kodein, Unit) -> UserSessionState {
	/**
	 * Returns a fresh UserSessionState with no dependencies.
	 */
	override fun invoke(provider: Kodein, voidValue: Unit): UserSessionState = UserSessionState()
}
