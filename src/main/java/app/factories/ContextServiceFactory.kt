package app.factories

import app.factories.data.ContextService
import b.b.a.a.k
import com.honeywell.operate.OperateApplication

internal class ContextServiceFactory(private val owner: OperateApplication) : (k, Unit) -> Any {
	/**
	 * Uses applicationContext rather than the owner itself, and never consults the provider.
	 */
	override fun invoke(zero: k, one: Unit): ContextService =
			ContextService(owner.applicationContext)
}
