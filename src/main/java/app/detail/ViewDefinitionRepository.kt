/*
 * Implements DetailInteractor by forwarding each call to one of two backends. Navigation list
 * creation goes to the NavigationListApi, while view fetches and commands go to the
 * ViewDefinitionService. Nothing is cached or transformed, so callers receive the services' own
 * promises, failures included.
 */
package app.detail

import app.api.contracts.NavigationListApi
import app.connection.ViewDefinitionService
import com.honeywell.operate.entities.Command
import com.honeywell.operate.entities.CreateNavigationListRequest
import com.honeywell.operate.entities.NavigationListModel
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.Promise

class ViewDefinitionRepository(
    private val viewDefProvider: ViewDefinitionService,
    private val tableCursorProvider: NavigationListApi
) : DetailInteractor {

    override fun createNavigationList(createNavigationListRequest: CreateNavigationListRequest): Promise<NavigationListModel, Exception> =
        tableCursorProvider.createNavigationList(createNavigationListRequest)

    override fun fetchView(point: String): Promise<ViewDefinition, Exception> =
        viewDefProvider.fetchView(point)

    /**
     * A command resolves with a ViewDefinition, the same type a fetch returns.
     */
    override fun runCommand(command: Command): Promise<ViewDefinition, Exception> =
        viewDefProvider.runCommand(command)
}
