package app.factories

import app.connection.PlexusClient
import app.testdrive.TestDrivePlexus
import b.b.a.a.k
import com.honeywell.operate.OperateApplication

internal class FallbackServiceFactory(private val owner: OperateApplication) : (k, Unit) -> Any {
	/**
	 * pendingFlag is read on every call: false gives PlexusClient, true gives TestDrivePlexus with
	 * the application context.
	 */
	override fun invoke(provider: k, voidValue: Unit): Any =
		if (!owner.pendingFlag)
			PlexusClient()
		else when (owner.pendingFlag) {
			true -> TestDrivePlexus(owner.applicationContext)
			else -> throw NoWhenBranchMatchedException()
		}
}
