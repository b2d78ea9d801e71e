/*
 * Declares a notification client whose base service name is EventManager and that is also a
 * Disposable.
 */
package app.connection

import app.api.contracts.NotificationClient
import app.api.contracts.SyncApi

class EventService(plexusService: SyncApi) : NotifServiceBase(plexusService, "EventManager"),
    NotificationClient,
    io.reactivex.disposables.Disposable
