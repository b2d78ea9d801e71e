/*
 * Lazily builds a search timing log line with the server-reported duration and the client round
 * trip in seconds, for example start 1000 ms and invoke at 3500 ms give 2.5.
 */
package app.connection

import android.os.SystemClock
import hsc.PointDataMessages

class SearchResponseMessage(private val startTime: Long, private val response: PointDataMessages.SearchResponse) :
    Function0<String> {
    override fun invoke(): String {
        val request = response.searchRequest
        return "Search | Searching for ${request.searchTerm} took ${response.totalDuration} on server | GRPC call took ${(SystemClock.elapsedRealtime() - startTime)/1000.0}"
    }
}
