/*
 * Builds a ConnectionStatusPresenter from the ApiClient bound in Kodein and an application
 * context. The context comes from the OperateApplication held since construction, not from the
 * container.
 */
package app.factories

import app.api.contracts.ApiClient
import app.assets.ConnectionStatusPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.OperateApplication

class FingerprintAdapterFactory(val ctx: OperateApplication) : (NoArgBindingKodein) -> ConnectionStatusPresenter {
  override fun invoke(receiver: NoArgBindingKodein): ConnectionStatusPresenter {
    val apiClient: ApiClient = receiver.instance()
    val applicationContext = ctx.applicationContext
    return ConnectionStatusPresenter(apiClient, applicationContext)
  }
}
