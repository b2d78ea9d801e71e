package app.alarms.presenter

/** The asset alarms screen's data: the assets to filter by and the alarm and event views. */
typealias AssetInteractor = AssetListPresenter
