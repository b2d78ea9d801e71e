package app.factories

import android.app.Activity
import app.assets.AssetListPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

object AssetListPresenterFactory : (Kodein, Activity) -> AssetListPresenter {
    /**
     * All seven AssetListPresenter arguments come from lookups by parameter type, none from activity.
     */
    override fun invoke(provider: Kodein, activity: Activity): AssetListPresenter =
        AssetListPresenter(provider.instance(), provider.instance(), provider.instance(),
                           provider.instance(), provider.instance(), provider.instance(),
                           provider.instance())
}
