package app.api.contracts

/** The alarm and event view definitions, as the alarms screens load them. */
typealias AlarmViewService = ViewDefinitionSource
