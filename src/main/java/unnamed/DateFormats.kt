/*
 * Converts between epoch seconds and Date and builds UTC SimpleDateFormat instances, with a shared
 * calendar set to UTC once at object initialization.
 */
package unnamed

import app.factories.AppConstants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

object DateFormats
{
    var utcCalendar: GregorianCalendar
    var calendar: Calendar

    init {
        val utcCalendar = GregorianCalendar()
        this.utcCalendar = utcCalendar
        // Both fields point to the same GregorianCalendar, so the UTC time zone set below applies
        // under either name.
        this.calendar = utcCalendar
        utcCalendar.setTimeZone(TimeZone.getTimeZone("UTC"))
    }

    // Seconds are widened to Long before the multiply, so large counts don't wrap as an Int
    // product would.
    fun toDate(seconds: Int): Date =
        Date(AppConstants.MILLIS_PER_SECOND * seconds.toLong())

    /** The same conversion for a receiver, as the trend's range sync reads it. */
    @JvmName("secondsToDate")
    fun Int.toDate(): Date = toDate(this)

    // A new formatter is made on each call, so callers never share one instance.
    fun createUtcFormat(format: String): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(format)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat
    }

    fun formatUpper(date: Date, formatter: SimpleDateFormat): String
    {
        val format = formatter.format(date)
        return format.toUpperCase()
    }

}
