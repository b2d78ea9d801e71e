/*
 * No-argument Kodein binding factory that constructs a new OperateInteractor on each call,
 * resolving every argument from scope.
 */
package app.factories

import app.bratanex.OperateInteractor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object QuintupleComponentFactory : (NoArgBindingKodein) -> OperateInteractor {
	/**
	 * Five lookups feed OperateInteractor, one for the type of each parameter.
	 */
	override fun invoke(scope: NoArgBindingKodein): OperateInteractor {
		// If any parameter type has no binding, Kodein throws before the interactor is built.
		return OperateInteractor(scope.instance(),
		                         scope.instance(),
		                         scope.instance(),
		                         scope.instance(),
		                         scope.instance())
	}
}
