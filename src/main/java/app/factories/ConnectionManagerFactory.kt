package app.factories

import app.api.contracts.ApiClient
import app.connection.ConnectionManager
import app.testdrive.TestDriveConnectionManager
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

internal class ConnectionManagerFactory(private val owner: OperateApplication) : (Kodein, Unit) -> ApiClient {
	/**
	 * Five lookups by parameter type, then owner's applicationContext as the sixth argument; in the
	 * test drive (pendingFlag), the TestDriveConnectionManager that is always connected.
	 */
	override fun invoke(kodein: Kodein, voidValue: Unit): ApiClient =
		if (!owner.pendingFlag)
			ConnectionManager(kodein.instance(), kodein.instance(), kodein.instance(),
			                  kodein.instance(), kodein.instance(), owner.applicationContext)
		else kodein.instance<TestDriveConnectionManager>()
}
