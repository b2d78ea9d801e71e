package app.factories

import app.bratanex.WebBridge
import b.b.a.a.k0.i

internal object PairServiceFactory : (i) -> Any {
	/**
	 * WebBridge receives two lookups; the token names fix the first and second positions.
	 */
	override fun invoke(scope: i): WebBridge =
			WebBridge(scope.a().c(WebBridgeFirstArgToken(), null),
			          scope.a().c(WebBridgeSecondArgToken(), null))
}
