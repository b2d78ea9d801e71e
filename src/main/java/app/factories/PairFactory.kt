package app.factories

import app.connection.TableCursorManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object PairFactory : (Kodein, Unit) -> TableCursorManager {
	/**
	 * TableCursorManager takes two lookups, one for the type of each parameter.
	 */
	override fun invoke(provider: Kodein, voided: Unit): TableCursorManager =
			TableCursorManager(provider.instance(),
			   provider.instance())
}
