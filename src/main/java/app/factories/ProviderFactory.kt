package app.factories

import app.alarms.presenter.AlarmInteractorImpl
import b.b.a.a.k0.i

/**
 * Builds an AlarmInteractorImpl around the resolved alarm service on each call.
 */
object ProviderFactory : (i) -> AlarmInteractorImpl {
  override fun invoke(receiver: i): AlarmInteractorImpl {
    val alarmService = receiver.a().c(AlarmServiceType(), null)
    return AlarmInteractorImpl(alarmService)
  }
}
