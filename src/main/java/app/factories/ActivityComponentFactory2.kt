package app.factories

import android.app.Activity
import app.alarms.presenter.DetailPresenter
import b.b.a.a.k

/**
 * Resolves four dependencies and passes them in DetailPresenter's constructor order, which is
 * positional.
 */
object ActivityComponentFactory2 : (k, Activity) -> DetailPresenter {
  override fun invoke(receiver: k, activity: Activity): DetailPresenter {
    // Each lookup passes a fresh type token and null.
    val instance1 = receiver.a().c(SectionDefinitionsType(), null)
    val titleState = receiver.a().c(TitleStateType(), null)
    val instance2 = receiver.a().c(OfflineMessageType(), null)
    val alarmManager = receiver.a().c(AlarmManagerType(), null)
    return DetailPresenter(instance1, titleState, instance2, alarmManager)
  }
}
