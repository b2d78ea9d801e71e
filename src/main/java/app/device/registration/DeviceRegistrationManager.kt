package app.device.registration

import android.util.Log
import app.addTo
import app.api.contracts.PreferenceStore
import app.api.contracts.Refreshable
import app.api.contracts.SyncApi
import app.api.contracts.UserSession
import app.connection.BaseService
import app.logging.LogManager
import app.logging.TrackingArea
import app.pack
import app.unpack
import com.google.protobuf.Any
import hsc.DeviceRegistrationOuterClass.Platform
import hsc.DeviceRegistrationOuterClass.RegisterDeviceRequest
import hsc.DeviceRegistrationOuterClass.RegisterDeviceResponse
import hsc.DeviceRegistrationOuterClass.UnregisterDeviceRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.PushRegisterLog
import unnamed.PushUnregisterLog

/**
 * Keeps the device's push registration in step with the user session by reacting to login and
 * logout events, reading the token, flag and registration id from the preference store. Example:
 * on login with token "t", the token-changed flag set and stored id "r1", it unregisters "r1",
 * drops the stored id, registers "t", and on success stores the new id and clears the flag.
 */
class DeviceRegistrationManager constructor(
        private val settings: PreferenceStore,
        private val userService: UserSession,
        plexusService: SyncApi)
    : BaseService(plexusService), Refreshable, Disposable {

    /**
     * The non-null assertion holds because a named class always has a simple name; the tag
     * prefixes every log line from this manager.
     */
    val logTag = DeviceRegistrationManager::class.simpleName!!

    /**
     * Holds the user-change subscription made in refresh so dispose and isDisposed can act on it.
     */
    private val subscriptions = CompositeDisposable()

    override fun dispose() {
        LogManager.instance.logInfo(TrackingArea.Service) { "$logTag | dispose" }
        // After this, RxJava disposes anything later added to the composite at once, so calling
        // refresh again subscribes to nothing.
        subscriptions.dispose()
    }

    /**
     * Each call adds another subscriber to userChanged, so every user change is handled once per
     * call made.
     */
    override fun refresh() {
        LogManager.instance.logInfo(TrackingArea.Service) { "$logTag | initialize" }

        // Updating the device registration whenever the user logs in or out.
        //
        // When the user logs in:
        //      - If getString("deviceToken") is null => logLogicError (there is nothing we can do)
        //      - If getFlag("deviceTokenChanged") is true:
        //          - If getString("deviceRegistrationId") is not null => unregister the token
        //      - Send a register request for the new token.
        //      - If success => save the response's registration id in setString("deviceRegistrationId")
        //        and clear the "deviceTokenChanged" flag
        //
        // When the user logs out:
        //      - If getFlag("userInitiatedLogOut") == true
        //          - If getString("deviceRegistrationId") is null => logLogicError and return
        //          - Remove "deviceRegistrationId" and send an unregister request for it.
        //            The key is removed again once the request succeeds.
        //      - Else => Do nothing.
        userService.userChanged.subscribe {

            // Login state is read again from the session when the event arrives, rather than taken
            // from the event itself.
            if (userService.isLoggedIn()) {
                LogManager.instance.logInfo(TrackingArea.Service, PushRegisterLog(0, this))
                val deviceToken = settings.getString("deviceToken")
                if (deviceToken == null) {
                    // Without a token nothing can be registered; the handler ends here and the
                    // stored id and flag are left as they were.
                    LogManager.instance.logMarker(TrackingArea.Service, PushRegisterLog(1, this))
                    return@subscribe
                } else {
                    val tokenChanged = settings.getFlag("deviceTokenChanged", false)
                    var deviceRegistrationId: String? = settings.getString("deviceRegistrationId")
                    // Unregistering only happens when a new token replaced one that was already
                    // registered; with the flag set but no stored id, it goes straight to
                    // registration.
                    if (tokenChanged && deviceRegistrationId != null) {
                        LogManager.instance.logInfo(TrackingArea.Service) { "$logTag | unregistering device with id $deviceRegistrationId as token has changed" }
                        // Old push registration should be canceled before a new push token will be used.
                        unregisterDevice(deviceRegistrationId!!)
                                .subscribe({}, { error: Throwable -> LogManager.instance.logError(TrackingArea.Service) { "$logTag | Failed to unregister device ${error.localizedMessage}" } })
                        // The stored id is removed at once, without waiting for the unregister
                        // result, so a failed unregister is only logged and that id is not tried
                        // again.
                        settings.remove("deviceRegistrationId")
                        deviceRegistrationId = null
                    }

                    LogManager.instance.logInfo(TrackingArea.Service, PushRegisterLog(2, this))

                    // Every registration from this class is sent with the Android platform value.
                    val platform = Platform.ANDROID
                    val registerBuilder = RegisterDeviceRequest.newBuilder().setDeviceToken(deviceToken).setPlatform(platform)
                    // The request travels as a protobuf Any built through the app's pack
                    // extension.
                    val any = Any.newBuilder().build().pack(registerBuilder.build())

                    LogManager.instance.logDebug(TrackingArea.Service) { "$logTag | deviceToken ${registerBuilder.deviceToken} | platform ${registerBuilder.platform}" }

                    // A payload rejected by isValidPayload is filtered out, so nothing is saved
                    // and the token-changed flag stays set, which makes the next login try again.
                    plexusService.send("DeviceRegistration::RegisterDevice::RegisterDeviceRequest", any, false)
                            .filter { thePayload: Any -> isValidPayload(thePayload) }
                            .flatMap { thePayload: Any ->
                                val response = thePayload.unpack(RegisterDeviceResponse::class.java)
                                LogManager.instance.logDebug(TrackingArea.Service) { "$logTag | deviceToken ${registerBuilder.deviceToken}" +
                                        " | platform ${registerBuilder.platform}" +
                                        " | Returned ${response.registrationId}" }
                                // Wraps the unpacked response so the stream emits typed
                                // RegisterDeviceResponse values to the subscriber.
                                Observable.just(response)
                            }.subscribe({ response: RegisterDeviceResponse ->
                                settings.setString(response.registrationId, "deviceRegistrationId")
                                // Clearing the flag stops the next login from unregistering the id
                                // that was just saved.
                                settings.setFlag(false, "deviceTokenChanged")
                            }, { error: Throwable ->
                                LogManager.instance.logError(TrackingArea.Service) { "$logTag | Failed to register device token ${error.localizedMessage}" }
                                // Logs the full stack trace at trace level, in addition to the
                                // short error message above.
                                LogManager.instance.logTrace(TrackingArea.Service) { Log.getStackTraceString(error) }
                            })
                }
            } else {
                // Only a logout marked as user-initiated cancels the push registration; any other
                // logout leaves it in place.
                if (settings.getFlag("userInitiatedLogOut", false)) {
                    LogManager.instance.logInfo(TrackingArea.Service, PushUnregisterLog(0, this))
                    val registrationId = settings.getString("deviceRegistrationId")
                    if (registrationId == null) {
                        LogManager.instance.logMarker(TrackingArea.Service, PushUnregisterLog(1, this))
                        return@subscribe
                    } else {
                        // The id is removed before the request is sent, so an unregister that
                        // fails still leaves no stored id.
                        settings.remove("deviceRegistrationId")

                        LogManager.instance.logInfo(TrackingArea.Service) { "$logTag | unregistering device with id $registrationId" }
                        unregisterDevice(registrationId)
                                .subscribe({
                                    settings.remove("deviceRegistrationId")
                                    LogManager.instance.logInfo(TrackingArea.Service) { "$logTag | unregistration for device with id $registrationId completed" }
                                }, { error: Throwable ->
                                    LogManager.instance.logError(TrackingArea.Service) { "$logTag | Failed to unregister device ${error.localizedMessage}" }
                                    LogManager.instance.logTrace(TrackingArea.Service) { Log.getStackTraceString(error) }
                                })
                    }
                }
            }
        }.addTo(subscriptions)
    }

    /**
     * Builds and sends the unregister request and maps each payload that passes isValidPayload to
     * Unit; a rejected payload produces no emission, so callers' success handlers do not run for
     * it.
     */
    fun unregisterDevice(registrationId: String): Observable<Unit> {
        val unregisterBuilder = UnregisterDeviceRequest.newBuilder().setRegistrationId(registrationId)
        val any = Any.newBuilder().build().pack(unregisterBuilder.build())
        LogManager.instance.logDebug(TrackingArea.Service) { "$logTag | registrationId ${unregisterBuilder.registrationId}" }
        return plexusService.send("DeviceRegistration::UnregisterDevice::UnregisterDeviceRequest", any, false)
                .filter { thePayload: Any -> isValidPayload(thePayload) }
                .flatMap {
                    LogManager.instance.logDebug(TrackingArea.Service) { "$logTag | registrationId ${unregisterBuilder.registrationId} Sent" }
                    Observable.just(Unit)
                }
    }

    /**
     * Reports the state of the composite, so it turns true only after dispose.
     */
    override fun isDisposed(): Boolean = subscriptions.isDisposed
}
