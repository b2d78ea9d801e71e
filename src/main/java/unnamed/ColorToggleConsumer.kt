/*
 * Reacts to Boolean values by updating a LegendCell's observable fields: type 0 switches its
 * background color and type 1 sets its visibility. Any other type throws NullPointerException.
 */
package unnamed

import android.graphics.Color
import app.trend.event.LegendCell
import io.reactivex.functions.Consumer

class ColorToggleConsumer<T>(
    private val type: Int,
    private val parent: Any
): Consumer<T> {

    override fun accept(t: T) {
        when (type) {
            0 -> {
                // A null value returns without touching the background.
                when (t as Boolean?) {
                    true -> (parent as LegendCell).backgroundColor.set(Color.parseColor("#f0f0f0"))
                    false -> (parent as LegendCell).backgroundColor.set(Color.WHITE)
                    else -> return
                }
            }
            1 -> {
                // Unlike type 0, a null value is not filtered out here.
                val visible = t as Boolean?
                (parent as LegendCell).visible.set(visible)
                return
            }
            else -> throw NullPointerException()
        }
    }
}
