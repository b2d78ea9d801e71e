package app.factories

import app.lists.selector.ListSelectorPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ListSelectorFactory : (NoArgBindingKodein) -> ListSelectorPresenter {
    /**
     * A new ListSelectorPresenter around the resolved list service on each call.
     */
    override fun invoke(scope: NoArgBindingKodein): ListSelectorPresenter = ListSelectorPresenter(scope.instance())
}
