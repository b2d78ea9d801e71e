package app.detail

import b.b.a.a.k0.i
import com.honeywell.operate.modules.detail.DetailActivity

class PresenterProvider(
    private val owner: DetailActivity
): (i) -> Any? {
    /**
     * The argument is ignored; every call returns the owner's presenter as it is at call time.
     */
    override fun invoke(
        it: i
    ): DetailActivityPresenter {
        return owner.presenter
    }
}
