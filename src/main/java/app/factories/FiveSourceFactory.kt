package app.factories

import app.login.LoginRouterImpl
import b.b.a.a.k0.i

/**
 * Resolves five dependencies in LoginRouterImpl's constructor order; reordering these lines
 * changes which argument each lands in.
 */
object FiveSourceFactory : (i) -> LoginRouterImpl {
  override fun invoke(receiver: i): LoginRouterImpl {
    val secureSettings = receiver.a().c(SecureSettingsType(), null)
    val assetListManager = receiver.a().c(AssetManagerType(), null)
    val userService = receiver.a().c(UserServiceType(), null)
    val summaryFilter = receiver.a().c(SummaryFilterType(), null)
    val activity2 = receiver.a().c(LoginActivityType(), null)
    return LoginRouterImpl(secureSettings, assetListManager, userService, summaryFilter, activity2)
  }
}
