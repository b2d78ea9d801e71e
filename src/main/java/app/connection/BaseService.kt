package app.connection

import app.api.contracts.SyncApi
import app.unpack
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.protobuf.Any
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import hsc.PlexusOuterClass

/**
 * A service wrapper for plexus API.
 */
open class BaseService(val plexusService: SyncApi) {

    /**
     * Returns false, after logging the alert, when [payload] holds a [PlexusOuterClass.Alert]; true otherwise.
     */
    fun isAlertPayload(payload: Any): Boolean {

        /**  The default instance of [PlexusOuterClass.Alert], whose class names the alert type. */
        val alertInstance: MessageLite = Internal.getDefaultInstance(PlexusOuterClass.Alert::class.java)

        /** The type URL of the payload in lower case, to be comparable. */
        val lowerCaseAny: String = payload.typeUrl.toLowerCase()

        /** Compare the package of [PlexusOuterClass.Alert] with the type URL. */
        val matchUrl = lowerCaseAny.contains(alertInstance.javaClass.`package`.name.toLowerCase())

        /** Compare the class name of [PlexusOuterClass.Alert] with the type URL. */
        val matchType = lowerCaseAny.contains(alertInstance.javaClass.simpleName.toLowerCase())

        /** Unpack the payload into a [PlexusOuterClass.Alert] and log it. */
        if (matchUrl && matchType) {
            val alert: PlexusOuterClass.Alert = payload.unpack(PlexusOuterClass.Alert::class.java)
            val tag: Enum<*> = TrackingArea.Network
            val msg: () -> kotlin.Any? = { "Alert:${alert.code}, Message:${alert.message}" }
            if (LogManager.isEnabled) {
                val logger = LogManager.logger
                if (logger != null) {
                    logger.a(null, 0, null, tag.toString(), 0, msg()?.toString() ?: "null")
                }
            }
            return false
        }
        return true
    }

    /** The names the services use for isAlertPayload. */
    fun isResponseValid(payload: Any): Boolean = isAlertPayload(payload)

    fun isValidResponse(payload: Any): Boolean = isAlertPayload(payload)

    fun isValidPayload(payload: Any): Boolean = isAlertPayload(payload)
}
