/*
 * Serves as the AlarmRouter by reusing ActivityNavigator bound to the given activity.
 */
package app.alarms.presenter

import android.app.Activity

internal class AlarmViewRouter(activity: Activity) :
    ActivityNavigator(activity),
    AlarmRouter
