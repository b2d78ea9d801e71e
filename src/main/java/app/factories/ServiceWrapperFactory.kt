package app.factories

import app.bratanex.OperatePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ServiceWrapperFactory : (NoArgBindingKodein) -> OperatePresenter {
    /**
     * Returns a new OperatePresenter on each call, built from one lookup.
     */
    override fun invoke(scope: NoArgBindingKodein): OperatePresenter =
        OperatePresenter(scope.instance())
}
