package app.factories

import app.bratanex.OperateInteractor
import b.b.a.a.k0.i

internal object QuintupleComponentFactory : (i) -> Any {
	/**
	 * Five lookups feed OperateInteractor in first-to-fifth token order; the declared return type
	 * is Any.
	 */
	override fun invoke(scope: i): Any {
		return OperateInteractor(scope.a().c(OperateInteractorFirstArgToken(), null),
		                         scope.a().c(OperateInteractorSecondArgToken(), null),
		                         scope.a().c(OperateInteractorThirdArgToken(), null),
		                         scope.a().c(OperateInteractorFourthArgToken(), null),
		                         scope.a().c(OperateInteractorFifthArgToken(), null))
	}
}
