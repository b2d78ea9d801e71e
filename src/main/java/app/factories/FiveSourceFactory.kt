/*
 * Builds a LoginRouterImpl from five dependencies pulled from the Kodein container. One of them is
 * an Activity, so this provider resolves only where an Activity is bound. Any unbound type makes
 * the lookup fail before construction, and the values are passed in the order they were resolved.
 */
package app.factories

import android.app.Activity
import app.api.contracts.AssetRepository
import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.login.LoginRouterImpl
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Resolves five dependencies, each typed as the LoginRouterImpl parameter in its position.
 */
object FiveSourceFactory : (NoArgBindingKodein) -> LoginRouterImpl {
  override fun invoke(receiver: NoArgBindingKodein): LoginRouterImpl {
    val secureSettings: Activity = receiver.instance()
    val assetListManager: AuthManager = receiver.instance()
    val userService: PreferenceStore = receiver.instance()
    val summaryFilter: AssetRepository = receiver.instance()
    val activity2: UserSession = receiver.instance()
    return LoginRouterImpl(secureSettings, assetListManager, userService, summaryFilter, activity2)
  }
}
