/*
 * Turns a Boolean reload signal into a fresh view-definition fetch on the summary activity's
 * presenter. A false value is ignored, and a true one is logged first when logging is enabled.
 */
package app.assets

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.modules.summary.SummaryActivity

class ReloadConsumer(private val activity: SummaryActivity) : io.reactivex.functions.Consumer<Boolean> {

    override fun accept(reload: Boolean) {
        if (reload) {
            if (LogManager.loggingEnabled) {
                LogManager.instance?.write(
                    null, 0, null, TrackingArea.View.toString(), 3,
                    "Reload triggered, fetch view definition"
                )
            }
            activity.getPresenter().fetchViewDefinition()
        }
    }
}
