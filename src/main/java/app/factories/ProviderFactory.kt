/*
 * Builds an AlarmInteractorImpl around the ViewDefinitionSource bound in Kodein. Because it is
 * internal, it can be referenced only inside this module.
 */
package app.factories

import app.alarms.presenter.AlarmInteractorImpl
import app.api.contracts.ViewDefinitionSource
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ProviderFactory : (NoArgBindingKodein) -> AlarmInteractorImpl {
  override fun invoke(receiver: NoArgBindingKodein): AlarmInteractorImpl {
    val alarmService: ViewDefinitionSource = receiver.instance()
    return AlarmInteractorImpl(alarmService)
  }
}
