/*
 * Sets the trend sample intervals with their lengths in seconds; for example, eightHours is 8*3600
 * = 28800.
 */
package app.trend

enum class TrendSampleInterval(public val seconds: Int) {
    fiveSeconds(5),
    oneMinute(60),
    sixMinutes(6*oneMinute.seconds),
    oneHour(60*oneMinute.seconds),
    eightHours(8*oneHour.seconds),
    oneDay(24*oneHour.seconds);

    companion object {

    }
}
