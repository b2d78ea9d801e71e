/*
 * Builds a DetailPresenter for Kodein by filling each of its four constructor parameters with a
 * lookup by type; the activity argument is not used.
 */
package app.factories

import android.app.Activity
import app.detail.DetailPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object ActivityComponentFactory : (Kodein, Activity) -> DetailPresenter {
    override fun invoke(provider: Kodein, activity: Activity): DetailPresenter =
        DetailPresenter(provider.instance(),
                        provider.instance(),
                        provider.instance(),
                        provider.instance())
}
