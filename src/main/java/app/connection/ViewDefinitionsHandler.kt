/*
 * Applies the fetched alarm and count view definitions to AlarmCountManager and tells
 * filterDefCallback whether an update should be sent. Index 0 holds the alarm view and index 1 the
 * count view, and a null entry turns that feature off.
 */
package app.connection

import app.executor.Pipeline
import nl.komponents.kovenant.Deferred
import com.honeywell.operate.entities.PagePart
import com.honeywell.operate.entities.ViewDefinition

internal class ViewDefinitionsHandler(
  private val viewModel: AlarmCountManager,
  private val filterDefCallback: Deferred<Boolean, Exception>
) : Function1<List<ViewDefinition?>, Unit> {
  override fun invoke(viewDefinitions: List<ViewDefinition?>) {
    // The list must hold at least two entries, otherwise an IndexOutOfBoundsException is thrown.
    val alarmViewDefinition: ViewDefinition? = viewDefinitions[0]
    val countViewDefinition: ViewDefinition? = viewDefinitions[1]

    viewModel.alarmsEnabled.value = alarmViewDefinition != null
    viewModel.countsEnabled.value = countViewDefinition != null

    // This is null when the alarm view, its pageParts or its first part is missing.
    val pagePart: PagePart? =
        alarmViewDefinition?.pageParts?.let { pageParts: List<PagePart> ->
          pageParts.firstOrNull()
        }

    viewModel.sqlFilter = pagePart?.filterDef

    // For example, [alarm, null] pushes true, while [null, null] pushes false and leaves sqlFilter
    // null.
    val sendUpdate: Boolean = viewModel.alarmsEnabled.value!! ||
        viewModel.countsEnabled.value!!

    filterDefCallback.push(sendUpdate)
  }
}
