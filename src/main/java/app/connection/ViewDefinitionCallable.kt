package app.connection

import com.honeywell.operate.entities.ViewDefinition
import hsc.ViewDefinitions
import java.util.concurrent.Callable

class ViewDefinitionCallable<V>(private val viewDefinition: ViewDefinitions.ViewDefinition) :
    Callable<ViewDefinition> {
    override fun call(): ViewDefinition {
        return ViewDefinition(
            viewDefinition.id,
            b.f.a.c.a.E(viewDefinition.def) as com.google.gson.JsonObject
        )
    }
}
