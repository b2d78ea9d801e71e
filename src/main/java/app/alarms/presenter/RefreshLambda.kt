/*
 * A function for a Kodein no-arg binding. It ignores its receiver and returns the activity's
 * presenter, read again on every call.
 */
package app.alarms.presenter

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.honeywell.operate.modules.alarms.AssetAlarmsActivity

internal class RefreshLambda(private val activity: AssetAlarmsActivity) : (NoArgBindingKodein) -> Any? {
    override fun invoke(receiver: NoArgBindingKodein): Any? = activity.presenter
}
