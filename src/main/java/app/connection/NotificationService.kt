/*
 * Binds NotifServiceBase to the given SyncApi under the name "Notification" and adds no members of
 * its own.
 */
package app.connection

import app.api.contracts.SyncApi

internal class NotificationService(plexusService: SyncApi) : NotifServiceBase(plexusService, "Notification"), app.api.contracts.NotificationService, io.reactivex.disposables.Disposable
