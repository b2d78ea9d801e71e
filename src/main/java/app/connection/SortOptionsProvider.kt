package app.connection

import android.content.res.Resources
import app.api.contracts.IdNameMap
import com.honeywell.operate.R

/**
 * Provide a list of sort option items for a query
 */
class SortOptionsProvider(private val resources: Resources) : IdNameMap {

    /**
     * Generate sort options
     */
    override fun toMap(): Map<Int, String> {
        // Labels are read from resources on every call, so nothing is cached between calls.
        val idNameArray = arrayOf(
                304 to R.string.sort_by.getString(),
                375 to R.string.ascending.getString(),
                376 to R.string.descending.getString()
        )
        return idNameArray.toMap()
    }

    /**
     * Get a string from resource id
     */
    fun Int.getString() : String {
        return resources.getString(this)
    }
}
