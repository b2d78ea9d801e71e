/*
 * Builds a SearchRouter from its single dependency. Kodein infers that dependency's type from the
 * constructor parameter.
 */
package app.factories

import app.search.SearchRouter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object NodeFactory : (NoArgBindingKodein) -> SearchRouter {
    override fun invoke(receiver: NoArgBindingKodein): SearchRouter {
        return SearchRouter(receiver.instance())
    }
}
