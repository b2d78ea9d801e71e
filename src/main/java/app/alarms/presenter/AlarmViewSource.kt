/*
 * Adapts an AlarmViewService to ViewDefinitionSource by forwarding both loads unchanged as
 * Kovenant promises. The presenter treats the first as the summary and the second as the history.
 */
package app.alarms.presenter

import app.api.contracts.AlarmViewService
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.Promise

internal open class AlarmViewSource(private val alarmService: AlarmViewService) : ViewDefinitionSource {
    override fun loadViewDefinition(): Promise<ViewDefinition, Exception> = alarmService.loadViewDefinition()
    override fun loadDefaultView(): Promise<ViewDefinition, Exception> = alarmService.loadDefaultViewDefinition()
}
