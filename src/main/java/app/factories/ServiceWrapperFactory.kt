package app.factories

import app.bratanex.OperatePresenter
import b.b.a.a.k0.i

internal object ServiceWrapperFactory : (i) -> Any {
    /**
     * Returns a new OperatePresenter on each call, built from one token-keyed lookup.
     */
    override fun invoke(scope: i): OperatePresenter =
        OperatePresenter(scope.a().c(OperatePresenterArgToken(), null))
}
