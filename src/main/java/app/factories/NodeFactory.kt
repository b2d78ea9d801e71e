package app.factories

import app.search.SearchRouter
import b.b.a.a.k0.i

/**
 * Builds a SearchRouter around the resolved search presenter on each call.
 */
object NodeFactory : (i) -> SearchRouter {
    override fun invoke(receiver: i): SearchRouter {
        return SearchRouter(receiver.a().c(SearchPresenterType(), null))
    }
}
