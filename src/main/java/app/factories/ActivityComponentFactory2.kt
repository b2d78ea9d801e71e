/*
 * Builds a new DetailPresenter on each call from four dependencies resolved out of the Kodein
 * container. If any of the four types has no binding, resolution fails before the presenter is
 * constructed. The activity argument plays no part in the lookups.
 */
package app.factories

import android.app.Activity
import app.alarms.presenter.AlarmInteractor
import app.alarms.presenter.AlarmRouter
import app.alarms.presenter.DetailPresenter
import app.api.contracts.SettingsStore
import app.assets.ObservableState
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

object ActivityComponentFactory2 : (Kodein, Activity) -> DetailPresenter {
  override fun invoke(receiver: Kodein, activity: Activity): DetailPresenter {
    // Each lookup is by the type of its constructor position.
    val instance1: AlarmInteractor = receiver.instance()
    val titleState: AlarmRouter = receiver.instance()
    val instance2: ObservableState = receiver.instance()
    val alarmManager: SettingsStore = receiver.instance()
    return DetailPresenter(instance1, titleState, instance2, alarmManager)
  }
}
