/*
 * Builds a SearchPager from one dependency, whose type Kodein infers from SearchPager's
 * constructor parameter.
 */
package app.factories

import app.detail.SearchPager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object SingleWrapperFactory : (NoArgBindingKodein) -> SearchPager {
    override fun invoke(receiver: NoArgBindingKodein): SearchPager {
        return SearchPager(receiver.instance())
    }
}
