package app.factories

import android.app.Activity
import app.alarms.presenter.AssetAlarmsPresenter
import b.b.a.a.k

internal object ActivityQuintupleFactory : (k, Activity) -> Any {
	/**
	 * All five AssetAlarmsPresenter arguments come from provider lookups in first-to-fifth token
	 * order, none from activity.
	 */
	override fun invoke(provider: k, activity: Activity): AssetAlarmsPresenter {
		return AssetAlarmsPresenter(provider.a().c(AssetAlarmsPresenterFirstArgToken(), null),
		                            provider.a().c(AssetAlarmsPresenterSecondArgToken(), null),
		                            provider.a().c(AssetAlarmsPresenterThirdArgToken(), null),
		                            provider.a().c(AssetAlarmsPresenterFourthArgToken(), null),
		                            provider.a().c(AssetAlarmsPresenterFifthArgToken(), null))
	}
}
