/*
 * Converts a protocol view definition into an entity by parsing its definition text as JSON; text
 * that is not a JSON object fails the cast.
 */
package app.connection

import com.honeywell.operate.entities.ViewDefinition
import hsc.ViewDefinitions
import java.util.concurrent.Callable

class ViewDefinitionCallable2<V>(private val definition: ViewDefinitions.ViewDefinition) : Callable<Any?> {

    override fun call(): Any? = ViewDefinition(id = definition.getId(), viewDef = com.google.gson.JsonParser.parseString(definition.getDef()) as com.google.gson.JsonObject)
}
