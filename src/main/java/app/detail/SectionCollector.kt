/*
 * Turns view definitions into sections and appends the ones that are ready to load and not empty
 * to a list supplied by the caller. Definitions that fail either check are dropped silently.
 */
package app.detail

import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewDefinition

class SectionCollector(
    private val collected: MutableList<SectionDefinition>
) : (List<ViewDefinition>) -> List<SectionDefinition> {
    override fun invoke(siblings: List<ViewDefinition>): List<SectionDefinition> {
        siblings.forEach { view ->
            val section = SectionDefinition(view)
            if (section.isReadyToLoad() && !section.isEmpty()) {
                collected.add(section)
            }
        }
        // Returns a copy, so the caller's snapshot holds no later additions, while repeated calls
        // keep accumulating in the shared list.
        return collected.toList()
    }
}
