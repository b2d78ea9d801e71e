package app.alarms.presenter

/** The equipment alarms screen's routes. */
typealias AlarmRouter = AssetEventHandler
