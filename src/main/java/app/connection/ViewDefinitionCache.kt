/*
 * Caches two view definitions by id: one from the notification service and one from the
 * event-manager client. Callers receive the result of deepCopy, never the cached instance. Each
 * loader returns a cached entry at once. Otherwise it loads the definition, stores it and resolves
 * a deferred.
 */
package app.connection

import app.factories.AppConstants
import app.api.contracts.NotificationClient
import app.api.contracts.NotificationService
import app.api.contracts.ViewDefinitionSource
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.then

class ViewDefinitionCache(
    private val notificationService: NotificationService,
    private val eventManagerService: NotificationClient
) : ViewDefinitionSource {

    /**
     * A key stored with a null value records a failed load. containsKey still counts it as cached,
     * so the load is not retried and later calls resolve null.
     */
    private val viewDefinitions = mutableMapOf<String, ViewDefinition?>()

    override fun loadViewDefinition(): Promise<ViewDefinition?, Exception> {
        val id = AppConstants.NOTIFICATION_VIEW_ID
        if (viewDefinitions.containsKey(id)) {
            return Promise.ofSuccess(viewDefinitions[id]?.deepCopy())
        }
        // The deferred is resolved on both success and failure and is never rejected, so callers
        // get null rather than an error.
        val deferred = deferred<ViewDefinition?, Exception>()
        val loaded = notificationService.getViewDefinition(id).then { definition ->
            viewDefinitions[id] = definition
            deferred.resolve(definition.deepCopy())
        }
        // A failed load is cached as null and resolved as null
        (loaded as Promise<Unit, Exception>).fail { _: Exception ->
            viewDefinitions[id] = null
            deferred.resolve(null)
        }
        return deferred.promise
    }

    override fun loadDefaultViewDefinition(): Promise<ViewDefinition?, Exception> {
        // Same flow as loadViewDefinition, but for EVENT_VIEW_ID through eventManagerService; both
        // ids share one map.
        val id = AppConstants.EVENT_VIEW_ID
        if (viewDefinitions.containsKey(id)) {
            return Promise.ofSuccess(viewDefinitions[id]?.deepCopy())
        }
        val deferred = deferred<ViewDefinition?, Exception>()
        val loaded = eventManagerService.getViewDefinition(id).then { definition ->
            viewDefinitions[id] = definition
            deferred.resolve(definition.deepCopy())
        }
        // A failed load is cached as null and resolved as null
        (loaded as Promise<Unit, Exception>).fail { _: Exception ->
            viewDefinitions[id] = null
            deferred.resolve(null)
        }
        return deferred.promise
    }
}
