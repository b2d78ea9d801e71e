package app.alarms.presenter

import b.b.a.a.k0.i
import com.honeywell.operate.modules.alarms.AssetAlarmsActivity

internal class RefreshLambda(private val activity: AssetAlarmsActivity) : (i) -> Any? {
    /**
     * The receiver is ignored. The presenter is read from the activity each time this is called.
     */
    override fun invoke(receiver: i): Any? = activity.presenter
}
