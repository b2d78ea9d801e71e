/*
 * Forwards each emitted AssetSelection straight to the presenter's applyFilter.
 */
package app.assets

class SelectionConsumer(private val presenter: AssetListPresenter) : io.reactivex.functions.Consumer<AssetSelection> {

    override fun accept(s: AssetSelection) {
        presenter.applyFilter(s)
    }
}
