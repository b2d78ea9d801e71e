package app.alarms.presenter

/** The equipment alarms screen's data: the alarm and event views. */
typealias AlarmInteractor = SectionPresenter
