package app.assets

import com.honeywell.operate.entities.getLabel
import com.honeywell.operate.entities.getTag

/**
 * Produces the log text for a filter change: the asset's label, then its tag in parentheses.
 */
class FilterLogMessage(private val filter: AssetSelection) : () -> String {

	override fun invoke(): String {
		return "Set filter | ${filter.asset.getLabel()} (${filter.asset.getTag()})"
	}
}
