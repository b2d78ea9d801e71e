/*
 * Forwards each UpdateInfo from the initial table cursor to TrendLiveData.handleUpdate.
 */
package app.trend.data

import com.honeywell.operate.entities.UpdateInfo
import io.reactivex.functions.Consumer

internal class UpdateInfoConsumer(private val handler: TrendLiveData) : Consumer<UpdateInfo> {
    override fun accept(t: UpdateInfo) {
        handler.handleUpdate(t)
    }
}
