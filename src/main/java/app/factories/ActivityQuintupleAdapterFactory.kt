package app.factories

import android.app.Activity
import app.login.LoginPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object ActivityQuintupleAdapterFactory : (Kodein, Activity) -> LoginPresenter {
	/**
	 * LoginPresenter takes five lookups, one for the type of each of its parameters.
	 */
	override fun invoke(provider: Kodein, activity: Activity): LoginPresenter {
		return LoginPresenter(provider.instance(),
		                      provider.instance(),
		                      provider.instance(),
		                      provider.instance(),
		                      provider.instance())
	}
}
