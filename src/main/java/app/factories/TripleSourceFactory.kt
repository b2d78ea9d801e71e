/*
 * Builds a SearchPresenter2 from three dependencies. Each is resolved from Kodein by the type
 * inferred for its constructor position.
 */
package app.factories

import app.search.SearchPresenter2
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object TripleSourceFactory : (NoArgBindingKodein) -> SearchPresenter2 {
    override fun invoke(receiver: NoArgBindingKodein): SearchPresenter2 {
        return SearchPresenter2(
            receiver.instance(),
            receiver.instance(),
            receiver.instance()
        )
    }
}
