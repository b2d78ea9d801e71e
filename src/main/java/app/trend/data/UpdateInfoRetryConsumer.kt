/*
 * Forwards each UpdateInfo from the re-requested table cursor into the same handleUpdate path.
 */
package app.trend.data

import com.honeywell.operate.entities.UpdateInfo
import io.reactivex.functions.Consumer

internal class UpdateInfoRetryConsumer(private val handler: TrendLiveData) : Consumer<UpdateInfo> {
    override fun accept(t: UpdateInfo) {
        handler.handleUpdate(t)
    }
}
