package app.factories

import app.alarms.presenter.AlarmViewRouter
import b.b.a.a.k0.i

internal object SingleServiceFactory : (i) -> Any {
    /**
     * Returns a new AlarmViewRouter on every call; nothing is cached here.
     */
    override fun invoke(scope: i): AlarmViewRouter =
        AlarmViewRouter(scope.a().c(AlarmViewRouterArgToken(), null))
}
