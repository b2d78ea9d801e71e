package app.factories

import android.app.Activity
import app.login.LoginPresenter
import b.b.a.a.k

internal object ActivityQuintupleAdapterFactory : (k, Activity) -> Any {
	/**
	 * LoginPresenter takes five lookups in first-to-fifth token order; the declared return type is
	 * Any.
	 */
	override fun invoke(provider: k, activity: Activity): Any {
		return LoginPresenter(provider.a().c(LoginPresenterFirstArgToken(), null),
		                      provider.a().c(LoginPresenterSecondArgToken(), null),
		                      provider.a().c(LoginPresenterThirdArgToken(), null),
		                      provider.a().c(LoginPresenterFourthArgToken(), null),
		                      provider.a().c(LoginPresenterFifthArgToken(), null))
	}
}
