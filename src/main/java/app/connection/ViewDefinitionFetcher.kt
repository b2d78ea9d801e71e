/*
 * Requests view definitions from the backend on one named request channel and returns each as a
 * Kovenant promise of the app entity. Both methods build ViewDefOptions with a JSON context
 * string, pack it with an empty Any, log the start, then send. Replies pass the isAlertPayload
 * filter, are unpacked, logged with elapsed seconds, and converted through ViewDefinitionCallable
 * inside fromCallable, so a JSON parsing failure surfaces as a stream error. The resulting
 * Observable goes to toResult, which yields the promise.
 */
package app.connection

import android.os.SystemClock
import app.api.contracts.SyncApi
import app.logging.LogManager
import app.logging.TrackingArea
import app.packRequest
import app.toResult
import app.unpack
import com.google.protobuf.Any
import com.honeywell.operate.entities.Command
import com.honeywell.operate.entities.ViewDefinition
import hsc.ViewDefinitions

class ViewDefinitionFetcher(plexusService: SyncApi) : BaseService(plexusService),
    ViewDefinitionService {

    override fun getViewDefinition(point: String): nl.komponents.kovenant.Promise<ViewDefinition, Exception> {
        val viewDefOptions = ViewDefinitions.ViewDefOptions.newBuilder().setClient("com.honeywell.operate")
            .setContext("{ \"point\": \"$point\" }")
            .setOptions("{}")
            .build()
        val anyRequest = Any.newBuilder().build()
        val request = packRequest(anyRequest, viewDefOptions)

        if (LogManager.enabled) {
            LogManager.logger?.log(
                null, 0, null, TrackingArea.Network.toString(), 3,
                "⏱ GetViewDefinition | Point $point"
            )
        }

        // Taken after the start log, so the logged time covers send to reply, in seconds; 1500 ms
        // elapsed logs 1.5.
        val startTime = SystemClock.elapsedRealtime()

        return toResult(
            plexusService.send(
                "EquipmentManager::GetViewDefinition::ViewDefOptions",
                request,
                false
            ).filter { isAlertPayload(it) }.flatMap {
                val viewDefinition = it.unpack(ViewDefinitions.ViewDefinition::class.java)

                if (LogManager.enabled) {
                    LogManager.logger?.log(
                        null, 0, null, TrackingArea.Network.toString(), 3,
                        "🏁 GetViewDefinition | Point $point | ID ${viewDefinition.id}| Took ${(SystemClock.elapsedRealtime() - startTime)/1000.0}"
                    )
                }

                val resultMessage = ViewDefinitionCallable<ViewDefinition>(viewDefinition)
                // Deferring the conversion into fromCallable routes Gson or cast exceptions to
                // onError instead of throwing inside flatMap.
                io.reactivex.Observable.fromCallable(resultMessage)
            }
        )
    }

    override fun sendCommand(command: Command): nl.komponents.kovenant.Promise<ViewDefinition, Exception> {
        // A missing context or point falls back to the literal $ASSETMODEL; the backslash only
        // stops Kotlin string templating.
        val equip = command.context?.point ?: "\$ASSETMODEL"
        // A blank or missing view omits the key; view x with point P yields the context { "point":
        // "P" , "view": "x" }.
        val viewFragment = if (command.context?.view.isNullOrBlank()) "" else """, "view": "${command.context?.view}""""
        // Blank or null options become an empty JSON object; anything else is sent verbatim.
        val options = if (command.options.isNullOrBlank()) "{}" else command.options
        val viewDefOptions = ViewDefinitions.ViewDefOptions.newBuilder().setClient("com.honeywell.operate")
            .setContext("{ \"point\": \"$equip\" $viewFragment }")
            .setOptions(options)
            .build()
        val anyRequest = Any.newBuilder().build()
        val request = packRequest(anyRequest, viewDefOptions)

        if (LogManager.enabled) {
            LogManager.logger?.log(
                null, 0, null, TrackingArea.Network.toString(), 3,
                "⏱ GetViewDefinition | Point $equip | View ${command.context?.view}"
            )
        }

        // Same timing as in getViewDefinition: elapsed milliseconds divided by 1000 gives the
        // seconds in the completion log.
        val startTime = SystemClock.elapsedRealtime()

        return toResult(
            plexusService.send(
                "EquipmentManager::GetViewDefinition::ViewDefOptions",
                request,
                false
            ).filter { isAlertPayload(it) }.flatMap {
                val viewDefinition = it.unpack(ViewDefinitions.ViewDefinition::class.java)

                if (LogManager.enabled) {
                    LogManager.logger?.log(
                        null, 0, null, TrackingArea.Network.toString(), 3,
                        "🏁 GetViewDefinition | Point $equip | View ${command.context?.view} | ID ${viewDefinition.id}| Took ${(SystemClock.elapsedRealtime() - startTime)/1000.0}"
                    )
                }

                // Same conversion as getViewDefinition; each reply that passes the filter emits
                // one entity.
                io.reactivex.Observable.fromCallable(ViewDefinitionCallable<ViewDefinition>(viewDefinition))
            }
        )
    }
}
