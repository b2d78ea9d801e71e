/*
 * Builds the app view definition entity from a received one, keeping its id and parsing def with
 * Gson; non-object JSON fails the cast.
 */
package app.connection

import com.honeywell.operate.entities.ViewDefinition
import hsc.ViewDefinitions
import java.util.concurrent.Callable

class ViewDefinitionHolder<V>(private val viewDefinition: ViewDefinitions.ViewDefinition) :
    Callable<ViewDefinition> {
    override fun call(): ViewDefinition {
        return ViewDefinition(
            viewDefinition.id,
            com.google.gson.JsonParser.parseString(viewDefinition.def) as com.google.gson.JsonObject
        )
    }
}
