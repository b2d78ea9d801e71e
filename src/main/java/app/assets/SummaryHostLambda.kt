package app.assets

/**
 * Ignores the scope argument and returns the owner activity's presenter.
 */
class SummaryHostLambda(private val owner: SummaryHost) : (b.b.a.a.k0.i) -> SummaryPresenter {

    override fun invoke(summaryInjectorReceiverScope: b.b.a.a.k0.i): SummaryPresenter {
        return owner.activity.getPresenter()
    }
}
