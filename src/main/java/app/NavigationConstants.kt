package app

import app.factories.AppConstants

/**
 * The views an alarms screen opens on: the alarm summary (a tap on the alarm bar) or the alarm
 * history (a long tap).
 */
object NavigationConstants {
    const val primaryAlarmsView = AppConstants.primaryAlarmsMode
    const val secondaryAlarmsView = AppConstants.secondaryAlarmsMode
}
