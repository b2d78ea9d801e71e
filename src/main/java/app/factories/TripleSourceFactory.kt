package app.factories

import app.search.SearchPresenter2
import b.b.a.a.k0.i

/**
 * Resolves history, interactor and config in SearchPresenter2's constructor order; the arguments
 * are positional.
 */
object TripleSourceFactory : (i) -> SearchPresenter2 {
    override fun invoke(receiver: i): SearchPresenter2 {
        return SearchPresenter2(
            receiver.a().c(SearchHistoryType(), null),
            receiver.a().c(SearchInteractorType(), null),
            receiver.a().c(SearchConfigType(), null)
        )
    }
}
