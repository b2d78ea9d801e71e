/*
 * Provides an AlarmInteractor by reusing AlarmViewSource, built over the given view definition
 * source.
 */
package app.alarms.presenter

import app.api.contracts.ViewDefinitionSource

internal class AlarmInteractorImpl(alarmService: ViewDefinitionSource) : AlarmViewSource(alarmService),
                                                                       AlarmInteractor
