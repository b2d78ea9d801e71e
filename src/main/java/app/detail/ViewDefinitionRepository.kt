package app.detail

import app.api.contracts.NavigationListApi
import app.connection.ViewDefinitionService
import com.honeywell.operate.entities.Command
import com.honeywell.operate.entities.CreateNavigationListRequest
import com.honeywell.operate.entities.NavigationListModel
import com.honeywell.operate.entities.ViewDefinition
import app.executor.t0

/**
 * Forwards each call unchanged. Navigation lists go to tableCursorProvider, while views and
 * commands go to viewDefProvider. Nothing is cached or transformed here, and errors pass straight
 * through.
 */
class ViewDefinitionRepository(
    private val viewDefProvider: ViewDefinitionService,
    private val tableCursorProvider: NavigationListApi
) : DetailInteractor {

    override fun createNavigationList(createNavigationListRequest: CreateNavigationListRequest): t0<NavigationListModel, Exception> =
        tableCursorProvider.createNavigationList(createNavigationListRequest)

    override fun fetchView(point: String): t0<ViewDefinition, Exception> =
        viewDefProvider.fetchView(point)

    override fun runCommand(command: Command): t0<ViewDefinition, Exception> =
        viewDefProvider.runCommand(command)
}
