/*
 * A Kodein provider that ignores its binding scope and returns the summary activity's presenter as
 * the SectionAssetView, looked up at call time.
 */
package app.assets

import com.honeywell.operate.modules.summary.SummaryActivity

class SummaryHostLambda(private val owner: SummaryActivity) : (com.github.salomonbrys.kodein.bindings.NoArgBindingKodein) -> SectionAssetView {

    override fun invoke(summaryInjectorReceiverScope: com.github.salomonbrys.kodein.bindings.NoArgBindingKodein): SectionAssetView {
        return owner.getPresenter()
    }
}
