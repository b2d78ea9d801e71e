/*
 * Routes a navigation event to the fragment's section view: onAttach when its key equals
 * AppConstants.attachKey, and onDetach for every other key.
 */
package app.bratanex

import app.factories.AppConstants
import io.reactivex.functions.Consumer

class NavArgsConsumer (val presenterHolder: BrataNexFragment): Consumer<InternalNavigateEvent> {

    override fun accept(tNavArgs: InternalNavigateEvent) {
        when(tNavArgs.key) {
            AppConstants.attachKey -> {presenterHolder.sectionView.onAttach(tNavArgs)}
            else -> {presenterHolder.sectionView.onDetach(tNavArgs)}
        }
    }


}
