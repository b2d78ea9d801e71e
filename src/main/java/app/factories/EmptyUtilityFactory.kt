package app.factories

import app.connection.InitusCertFetcher
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object EmptyUtilityFactory : (Kodein, Unit) -> InitusCertFetcher {
	/**
	 * Builds InitusCertFetcher with no dependencies; provider and the Unit argument are ignored.
	 */
	override fun invoke(provider: Kodein, voidValue: Unit): InitusCertFetcher = InitusCertFetcher()
}
