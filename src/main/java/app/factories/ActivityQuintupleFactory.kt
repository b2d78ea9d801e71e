package app.factories

import android.app.Activity
import app.alarms.presenter.AssetAlarmsPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object ActivityQuintupleFactory : (Kodein, Activity) -> AssetAlarmsPresenter {
	/**
	 * All five AssetAlarmsPresenter arguments come from provider lookups by parameter type, none
	 * from activity.
	 */
	override fun invoke(provider: Kodein, activity: Activity): AssetAlarmsPresenter {
		return AssetAlarmsPresenter(provider.instance(),
		                            provider.instance(),
		                            provider.instance(),
		                            provider.instance(),
		                            provider.instance())
	}
}
