package app.factories

import app.api.contracts.ApiClient
import app.assets.ConnectionStatusPresenter
import b.b.a.a.k0.i
import com.honeywell.operate.OperateApplication

/**
 * Gets the API client from the receiver and the context from the application, not from the
 * receiver.
 */
class FingerprintAdapterFactory(val ctx: OperateApplication) : (i) -> ConnectionStatusPresenter {
  override fun invoke(receiver: i): ConnectionStatusPresenter {
    val apiClient: ApiClient = receiver.a().c(ApiClientType(), null)
    // The application context is passed, so the presenter never holds an activity context.
    val applicationContext = ctx.applicationContext
    return ConnectionStatusPresenter(apiClient, applicationContext)
  }
}
