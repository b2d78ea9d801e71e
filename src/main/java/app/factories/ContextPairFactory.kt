package app.factories

import app.factories.data.PreferenceContextService
import b.b.a.a.k
import com.honeywell.operate.OperateApplication

internal class ContextPairFactory(private val owner: OperateApplication) : (k, Unit) -> Any {
	/**
	 * Combines one lookup with owner's applicationContext, which is passed second to
	 * PreferenceContextService.
	 */
	override fun invoke(kodein: k, voidValue: Unit): PreferenceContextService =
			PreferenceContextService(kodein.a().c(PreferenceStoreToken(), null),
			   owner.applicationContext)
}
