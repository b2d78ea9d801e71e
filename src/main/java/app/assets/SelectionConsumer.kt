package app.assets

/**
 * Forwards each emitted selection to the presenter's applyFilter unchanged.
 */
class SelectionConsumer(private val presenter: AssetListPresenter) : y.c.k.b<AssetSelection> {

    override fun accept(s: AssetSelection) {
        presenter.applyFilter(s)
    }
}
