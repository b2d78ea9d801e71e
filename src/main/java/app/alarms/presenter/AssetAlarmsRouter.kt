package app.alarms.presenter

/** The asset alarms screen's routes: its filter popup besides detail and trend. */
typealias AssetAlarmsRouter = AssetDetailListener
