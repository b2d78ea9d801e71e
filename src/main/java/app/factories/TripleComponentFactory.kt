package app.factories

import app.connection.AlarmCountManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object TripleComponentFactory : (NoArgBindingKodein) -> AlarmCountManager {
	/**
	 * AlarmCountManager gets three lookups, one for the type of each constructor position.
	 */
	override fun invoke(it: NoArgBindingKodein): AlarmCountManager =
			AlarmCountManager(it.instance(),
			                  it.instance(),
			                  it.instance())
}
