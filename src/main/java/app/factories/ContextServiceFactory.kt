/*
 * Builds EncryptedPreferences from the owning application's context alone; the Kodein and Unit
 * arguments are ignored, so no other binding is needed.
 */
package app.factories

import app.connection.EncryptedPreferences
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

internal class ContextServiceFactory(private val owner: OperateApplication) : (Kodein, Unit) -> EncryptedPreferences {
	override fun invoke(zero: Kodein, one: Unit): EncryptedPreferences =
			EncryptedPreferences(owner.applicationContext)
}
