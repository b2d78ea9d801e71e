/*
 * Acts as a Kodein no-argument binding that ignores its binding context. It returns whatever the
 * given DetailActivity's presenter property holds at call time.
 */
package app.detail

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.honeywell.operate.modules.detail.DetailActivity

class PresenterProvider(
    private val owner: DetailActivity
): (NoArgBindingKodein) -> DetailActivityPresenter {
    override fun invoke(
        it: NoArgBindingKodein
    ): DetailActivityPresenter {
        return owner.presenter
    }
}
