package unnamed

import app.factories.AppConstants
import java.util.Date

/**
 * Division truncates toward zero, dropping leftover milliseconds, and toInt() wraps values beyond
 * Int range.
 */
fun Date.toSeconds(): Int =
    (time / AppConstants.MILLIS_PER_SECOND).toInt()

/** The same seconds, read as a property where the trend's live manager reads them. */
val Date.toSeconds: Int
    get() = toSeconds()
