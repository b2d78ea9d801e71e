/*
 * Builds a log text from a section's title on demand, e.g. "section created | Pumps".
 */
package app.assets

import com.honeywell.operate.entities.SectionDefinition

class SectionCreatedMessage(private val definition: SectionDefinition) : () -> String {

    override fun invoke(): String {
        return StringBuilder().append("section created | ").append(definition.title).toString()
    }
}
