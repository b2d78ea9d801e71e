package app.factories

import app.detail.SearchPager
import b.b.a.a.k0.i

/**
 * Builds a SearchPager around the resolved search provider on each call.
 */
object SingleWrapperFactory : (i) -> SearchPager {
    override fun invoke(receiver: i): SearchPager {
        return SearchPager(receiver.a().c(SearchProviderType(), null))
    }
}
