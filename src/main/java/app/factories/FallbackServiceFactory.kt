/*
 * Chooses which SyncApi to build by reading owner.pendingFlag at call time: false gives a
 * PlexusClient, true gives a TestDrivePlexus bound to the application context.
 */
package app.factories

import app.api.contracts.SyncApi
import app.connection.PlexusClient
import app.testdrive.TestDrivePlexus
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

internal class FallbackServiceFactory(private val owner: OperateApplication) : (Kodein, Unit) -> SyncApi {
	override fun invoke(provider: Kodein, voidValue: Unit): SyncApi =
		if (!owner.pendingFlag)
			/**
			 * Needs no lookups and no context.
			 */
			PlexusClient()
		else when (owner.pendingFlag) {
			true -> TestDrivePlexus(owner.applicationContext)
			else -> throw NoWhenBranchMatchedException()
		}
}
