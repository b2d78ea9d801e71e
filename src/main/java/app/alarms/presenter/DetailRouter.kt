package app.alarms.presenter

/** Opens a point's detail or a parameter's trend from an alarms screen. */
typealias DetailRouter = AssetEventListener
