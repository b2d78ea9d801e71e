package app.detail

import com.honeywell.operate.entities.Command
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.then

/**
 * What the detail presenter loads: a point's view definition, one section per content-link
 * command, and the navigation list of the display row it came from.
 */
interface DetailInteractor : ViewDefinitionService {
    fun loadViewDefinition(point: String): Promise<ViewDefinition, Exception> = fetchView(point)

    fun loadSection(command: Command): Promise<SectionDefinition, Exception> =
        runCommand(command) then { SectionDefinition(it) }
}
