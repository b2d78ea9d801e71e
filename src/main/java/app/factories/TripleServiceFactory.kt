package app.factories

import app.common.SettingsPresenter
import b.b.a.a.k0.i

internal object TripleServiceFactory : (i) -> Any {
    /**
     * Three lookups, one per SettingsPresenter parameter; the token order decides which value
     * lands where.
     */
    override fun invoke(scope: i): SettingsPresenter =
        SettingsPresenter(scope.a().c(SettingsPresenterFirstArgToken(), null),
                          scope.a().c(SettingsPresenterSecondArgToken(), null),
                          scope.a().c(SettingsPresenterThirdArgToken(), null))
}
