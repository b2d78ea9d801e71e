/*
 * Writes string items from a stream into one LegendCell. Mode 0 sets the colour text, mode 1 turns
 * a colour string into a colour int for selectedField, and mode 2 sets the label.
 */
package unnamed

import android.graphics.Color
import app.factories.TrendConstants
import app.trend.event.LegendCell
import io.reactivex.functions.Consumer

class StringConsumer<T>(private val mode : Int, private val target: Any) : Consumer<T> {

    override fun accept(t: T){

        when(mode) {

            0 -> {
                // A non-nullable cast, so a null item fails here; only mode 1 accepts null.
                val v = t as String

                (target as LegendCell).colorField.set(v)
            }

            1 -> {
                val v = t as String?

                // Falls back to the default color when the string is missing or can't be parsed
                var color = Color.parseColor(TrendConstants.DEFAULT_COLOR)
                if (v != null) {
                    // The value is trimmed first, so " #FF0000 " still parses. Both exceptions
                    // that Color.parseColor may throw are caught, so bad input never escapes
                    // accept.
                    val parsed = try {
                        Color.parseColor( v.trim() )
                    } catch ( e: IllegalArgumentException ) {
                        null
                    } catch ( e: StringIndexOutOfBoundsException ) {
                        null
                    }
                    if (parsed != null) {
                        color = parsed
                    }
                }

                (target as LegendCell).selectedField.set(color)
            }

            2 -> {
                val v = t as String

                (target as LegendCell).labelField.set(v)
            }


        }

    }
}
