package app.factories

import app.bratanex.WebBridge
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object PairServiceFactory : (NoArgBindingKodein) -> WebBridge {
	/**
	 * WebBridge receives two lookups, one for the type of each position.
	 */
	override fun invoke(scope: NoArgBindingKodein): WebBridge =
			WebBridge(scope.instance(),
			          scope.instance())
}
