/*
 * Builds a log message saying a trend section without a valid contentLinksGroup is hidden,
 * including the section's string form.
 */
package app.detail

import com.honeywell.operate.entities.SectionDefinition

class TrendSectionMessage(private val section: SectionDefinition) : () -> String {
    override fun invoke(): String {
        return "Trend Section not assoicated with a valid contentLinksGroup, it will not be shown | $section"
    }
}
