package app.factories

import android.app.Activity
import app.detail.DetailPresenter
import b.b.a.a.k

internal object ActivityComponentFactory : (k, Activity) -> Any {
    /**
     * All four DetailPresenter arguments come from provider lookups, with the first through fourth
     * tokens in positional order.
     */
    override fun invoke(provider: k, activity: Activity): DetailPresenter =
        DetailPresenter(provider.a().c(DetailPresenterFirstArgToken(), null),
                        provider.a().c(DetailPresenterSecondArgToken(), null),
                        provider.a().c(DetailPresenterThirdArgToken(), null),
                        provider.a().c(DetailPresenterFourthArgToken(), null))
}
