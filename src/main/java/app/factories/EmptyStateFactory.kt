package app.factories

import app.connection.FilterPublisher
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object EmptyStateFactory : (Kodein, Unit) -> FilterPublisher {
	/**
	 * FilterPublisher takes no arguments, so provider is never consulted here.
	 */
	override fun invoke(provider: Kodein, voidValue: Unit): FilterPublisher = FilterPublisher()
}
