package app.factories

import app.connection.OAuthConnector
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

internal class ContextPairFactory(private val owner: OperateApplication) : (Kodein, Unit) -> OAuthConnector {
	/**
	 * Combines one lookup with owner's applicationContext, which is passed second to
	 * OAuthConnector.
	 */
	override fun invoke(kodein: Kodein, voidValue: Unit): OAuthConnector =
			OAuthConnector(kodein.instance(),
			   owner.applicationContext)
}
