package app.detail

/** The presenter a detail screen holds, as its Kodein provider hands it out. */
typealias DetailActivityPresenter = DetailView
