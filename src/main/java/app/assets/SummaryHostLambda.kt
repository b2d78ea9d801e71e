package app.assets

/**
 * Ignores the scope argument and returns the owner activity's presenter.
 */
class SummaryHostLambda(private val owner: SummaryHost) : (com.github.salomonbrys.kodein.bindings.NoArgBindingKodein) -> SummaryPresenter {

    override fun invoke(summaryInjectorReceiverScope: com.github.salomonbrys.kodein.bindings.NoArgBindingKodein): SummaryPresenter {
        return owner.activity.getPresenter()
    }
}
