package app.factories

import app.connection.ConnectionManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

internal class ConnectionManagerFactory(private val owner: OperateApplication) : (Kodein, Unit) -> ConnectionManager {
	/**
	 * Five lookups by parameter type, then owner's applicationContext as the sixth argument.
	 */
	override fun invoke(kodein: Kodein, voidValue: Unit): ConnectionManager =
			ConnectionManager(kodein.instance(), kodein.instance(), kodein.instance(),
			                  kodein.instance(), kodein.instance(), owner.applicationContext)
}
