/*
 * Builds a lazy log line for getAssetModel reporting the item count and the seconds elapsed since
 * startTime.
 */
package app.connection

import android.os.SystemClock

class AssetModelLogMessage(val startTime: Long, val items: List<*>) : () -> String {
   override fun invoke(): String {
      val builder: StringBuilder = StringBuilder("🏁 getAssetModel | ")
      builder.append(this.items.size).append(" items | Took ")
      val startTime: Long = this.startTime
      // Both values come from elapsedRealtime, so 2500 ms elapsed gives 2.5.
      val elapsedSeconds: Double = (SystemClock.elapsedRealtime() - startTime) / 1000.0
      return builder.append(elapsedSeconds).toString()
   }
}
