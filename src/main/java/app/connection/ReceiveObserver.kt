package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import hsc.PlexusOuterClass
import io.grpc.stub.StreamObserver

internal class ReceiveObserver(private val tracker: PlexusClient) : StreamObserver<PlexusOuterClass.Capsule> {

    override fun onNext(value: PlexusOuterClass.Capsule) {

        try {

            // A capsule whose reqno has no entry throws here; the catch below logs it, and the
            // stream stays open for later capsules.
            val request = tracker.capsules[value.reqno] ?: error("There is no OutstandingRequest for reqNo ${value.reqno} | ${value.topic}::${value.operation}")

            val payload = value.payload

            // A null payload is handed to the subscriber as an error by onNext rather than
            // delivered as a value.
            (request.subscriber as io.reactivex.ObservableEmitter<Any>).onNext(payload)

            // Multi-response requests keep their entry, so further capsules with the same reqno
            // reach the same subscriber.
            if (request.multiResponse) {
                return
            }

            // Any other request takes a single capsule: after onComplete() its entry is removed, so a
            // later capsule with that reqno fails the lookup.
            (request.subscriber as io.reactivex.ObservableEmitter<Any>).onComplete()

            tracker.capsules.remove(value.reqno)
        } catch (exception: Exception) {

            if (LogManager.enabled) {
                LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 1, ListenErrorMessage(exception).invoke())
            }
        }
    }

    class ErrorMessage(private val exception: Throwable) : () -> String {
        override fun invoke(): String {
            return "GRPC receive stream error, Status: ${io.grpc.Status.fromThrowable(exception)}"
        }
    }

    override fun onError(t: Throwable) {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 1, ErrorMessage(t).invoke())
        }
        // Any transport error stops the tracker after logging.
        tracker.stop()
    }

    object CompletedMessage : () -> String {
        override fun invoke(): String {
            return "GRPC receive stream completed"
        }

    }

    override fun onCompleted() {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 1, CompletedMessage.invoke())
        }
    }
}
