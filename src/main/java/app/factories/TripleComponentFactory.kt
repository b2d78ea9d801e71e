package app.factories

import app.connection.AlarmCountManager
import b.b.a.a.k0.i

internal object TripleComponentFactory : (i) -> Any {
	/**
	 * AlarmCountManager gets three lookups; each token name marks the constructor position it
	 * fills.
	 */
	override fun invoke(it: i): AlarmCountManager =
			AlarmCountManager(it.a().c(AlarmCountManagerFirstArgToken(), null),
			                  it.a().c(AlarmCountManagerSecondArgToken(), null),
			                  it.a().c(AlarmCountManagerThirdArgToken(), null))
}
