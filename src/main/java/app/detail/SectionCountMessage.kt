/*
 * Builds a log message reporting how many sections a detail view has.
 */
package app.detail

import com.honeywell.operate.entities.SectionDefinition

class SectionCountMessage(private val sections: List<SectionDefinition>) : () -> String {
    override fun invoke(): String {
        return "Detail view contains ${sections.size} sections"
    }
}
