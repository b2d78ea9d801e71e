/*
 * Implements SyncApi over gRPC. login builds a TLS channel, registers a consumer entity with a
 * blocking stub, opens a receive stream handled by ReceiveObserver, and resolves with the first
 * logon URL and a resource endpoint. Outgoing messages go through createObservable, which numbers
 * each request under lock, records its emitter in capsules and sends one Capsule per call through
 * sendCapsule. A single-thread scheduler sends a keep-alive every healthCheckPeriod seconds while
 * state is not disconnected, and calls stop once lastHealthCheckTime is more than twice that
 * period old. stop completes and clears every pending emitter, and dispose tears the client down.
 */
package app.connection

import app.pack
import app.unpack
import app.api.contracts.SyncApi
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.protobuf.Any
import com.google.protobuf.Empty
import com.honeywell.operate.entities.UserInfo
import hsc.PlexusGrpc
import hsc.PlexusOuterClass
import io.grpc.Deadline
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.okhttp.internal.Platform
import io.grpc.okhttp.internal.OkHostnameVerifier
import io.grpc.stub.StreamObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import io.reactivex.disposables.Disposable

class PlexusClient : SyncApi, Disposable {
    /**
     * Set by login. Until then sendCapsule throws, and createObservable turns that into an error
     * on the subscriber's emitter.
     */
    private var stub: PlexusGrpc.PlexusStub? = null
    /**
     * Kept across logins so its id is reused on reconnect. start clears it, so the next login
     * registers a fresh entity.
     */
    private var registration: PlexusOuterClass.Registration? = null
    /**
     * Only incremented inside the lock in createObservable, so the first request sent gets number
     * 1 and numbers never repeat within one client.
     */
    private var requestNumber: Long = 0
    /**
     * Pending requests keyed by request number. Entries are added under lock in createObservable
     * and are completed and cleared by stop.
     */
    internal val capsules: MutableMap<Long, OutstandingRequest> = mutableMapOf<Long, OutstandingRequest>()
    /**
     * Epoch milliseconds of the last keep-alive send. 0 means no check has been sent since the
     * last stop, and the hang test is then skipped.
     */
    internal var lastHealthCheckTime = 0L
    /**
     * Starts disconnected. login moves it to connecting, fetchUser to connected when the session
     * is active, and stop back to disconnected.
     */
    private val state = BehaviorSubject.createDefault<ConnectionState>(ConnectionState.disconnected)
    /**
     * In seconds. It serves as the fixed delay between checks, and doubled it is the hang
     * threshold: 10 gives 20 s, compared as 20000 ms.
     */
    private val healthCheckPeriod = 10L

    private val lock = ReentrantLock()

    private var channel: ManagedChannel? = null

    /**
     * One thread, so health checks never overlap each other.
     */
    private val healthCheckExecutor = Executors.newScheduledThreadPool(1)

    /**
     * Scheduled at construction with no initial delay, so it runs as soon as the client exists but
     * does nothing while state is disconnected.
     */
    private val healthCheckFuture = healthCheckExecutor.scheduleWithFixedDelay({

        // only do this if plexus connected
        if(state.value != ConnectionState.disconnected) {

            // check to see if the plexus has hung
            if(lastHealthCheckTime.toInt() != 0) {
                val timeNow = System.currentTimeMillis()
                val diff = timeNow - lastHealthCheckTime
                // Example: last check sent at 1000 ms and now 22000 ms, so diff is 21000, which is
                // above 20000, and the client disconnects.
                if(diff > (healthCheckPeriod * 2) * 1000) {
                    if (LogManager.enabled) {
                        LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 3, "Disconnecting plexus because health check has not been sent for more than ${(healthCheckPeriod * 2)} seconds")
                    }
                    // This run returns without sending a keep-alive. Later runs skip because stop
                    // has set the state to disconnected.
                    stop()
                    lastHealthCheckTime = 0
                    return@scheduleWithFixedDelay
                } else {
                    if (LogManager.enabled) {
                        LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 3, LastCheckLogger(this@PlexusClient, timeNow).invoke())
                    }
                }
            }

            if (LogManager.enabled) {
                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 3, "Sending health check")
            }
            // Taken before sending, so the next run measures the gap from this send.
            lastHealthCheckTime = System.currentTimeMillis()
            val countDownLatch = CountDownLatch(1) // only need to process once

            // completeWhenDone is true, so the send stream's onCompleted completes the emitter and
            // releases the latch. An error releases it too.
            createObservable("Plexus::KeepAlive::Empty", Any.getDefaultInstance(), false, true)
                .subscribe(
                    { },
                    { countDownLatch.countDown() },
                    { countDownLatch.countDown() }
                )

            // Blocks the scheduler thread until the keep-alive ends. With fixed-delay scheduling,
            // the next check starts healthCheckPeriod seconds after this returns, not after this
            // one started.
            countDownLatch.await()
        }

    }, 0, healthCheckPeriod, TimeUnit.SECONDS)

    /**
     * Only forgets the registration, so the next login requests a new id instead of reusing the
     * old one.
     */
    override fun start() {
        registration = null
    }

    override fun stop() {
        if (LogManager.enabled) {
            LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "Plexus disconnected")
        }
        // The disconnected state is published before pending requests are completed, so state
        // subscribers see it first.
        state.onNext(ConnectionState.disconnected)

        lastHealthCheckTime = 0

        // clear requests, once done, clear the pending requests -- notify callers
        synchronized(lock) {
            // Emitters are completed, not errored, so each caller's subscription ends through
            // onComplete. Holding the lock keeps createObservable from adding entries while the
            // map is being cleared.
            capsules.forEach { pendingRequest ->
                val emitter = pendingRequest.value.emitter
                emitter.onComplete()
            }
            capsules.clear()
        }
    }

    /**
     * Sends a disconnect topic without waiting for it. Failures are only logged.
     */
    override fun sync() {
        createObservable("Plexus::Disconnect::Empty", Any.getDefaultInstance(), false, true)
            .subscribe(
                { },
                {
                    if (LogManager.enabled) {
                        LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 0, "Unable to disconnect from plexus")
                    }
                },
                { }
            )
    }

    override fun login(server: String, certificate: String?): Promise<ConnectInfo, Exception> {
        val port = 40227
        if (LogManager.enabled) {
            LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 3, "Connecting to Plexus: $server $port")
        }
        val deferred = deferred<ConnectInfo, Exception>()
        val socketBuilder = OkHttpChannelBuilder.forAddress(server, port)

        // only accept the requested server; without a pinned certificate, its certificate must
        // also be valid for the host name
        socketBuilder.hostnameVerifier(HostnameVerifier { hostname, session -> hostname.toLowerCase() == server.toLowerCase() && (!certificate.isNullOrEmpty() || OkHostnameVerifier.INSTANCE.verify(hostname, session)) })

        socketBuilder.useTransportSecurity()

        // With a certificate given, the trust store holds only that one certificate, so the TLS
        // context trusts chains ending in it instead of the platform's default roots.
        if(!certificate.isNullOrEmpty()) {
            val certificateBitStream = ByteArrayInputStream(certificate.toByteArray(StandardCharsets.UTF_8))
            val provider = Platform.get().provider
            // set up trustpoint using our trusted certificate
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with nulls creates an empty keystore, which must be initialised before
            // setCertificateEntry can be called.
            trustStore.load(null, null)
            val trustedCertificate = CertificateFactory.getInstance("X.509").generateCertificate(certificateBitStream) as X509Certificate
            // The alias is the subject's distinguished name. Any unique string would do, since the
            // store holds a single entry.
            val alias = trustedCertificate.subjectX500Principal.getName("RFC2253")
            trustStore.setCertificateEntry(alias, trustedCertificate)

            // now create and configure the SSL context
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore)

            // Uses the security provider that gRPC's OkHttp Platform reports for this runtime.
            val context = SSLContext.getInstance("TLS", provider)

            // No key managers means no client certificate is offered. A null random uses the
            // default source.
            context.init(null, trustManagerFactory.trustManagers, null)
            socketBuilder.sslSocketFactory(context.socketFactory)
        }

        // The previous channel is shut down before it is replaced, so repeated logins do not leave
        // old channels open. Calls already running on it may still finish.
        this.channel?.shutdown()
        val channel = socketBuilder.build()
        this.channel = channel


        // The async stub carries the receive stream and every send call.
        val asyncStub = PlexusGrpc.newStub(channel) ?: throw IllegalStateException("Could not create async plexus stub")

        stub = asyncStub

        // The blocking stub is used only for register, which blocks the calling thread until the
        // server answers.
        val blockingStub = PlexusGrpc.newBlockingStub(channel) ?: throw IllegalStateException("Could not create sync plexus stub")

        val registration = PlexusOuterClass.Entity
            .newBuilder()
            .setType(PlexusOuterClass.Entity.Type.CONSUMER)
        // On reconnect, the id from the earlier registration is sent back so the server can keep
        // the same entity.
        if(this.registration != null) { // existing registration

            val registrationID = this.registration?.id
            if (registrationID != null) {
                if (LogManager.enabled) {
                    LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "Existing client id $registrationID used for connection")
                }
                registration.setId(registrationID)
            }
        }
        val entity = registration.build()

        try {

            // Any exception here, including a missing id, rejects with AuthFailure and leaves
            // state unchanged.
            this.registration = blockingStub.register(entity)
            if(this.registration?.id == null)
                throw IllegalStateException("Invalid entity ID returned")
        } catch(e: Exception) {
            if (LogManager.enabled) {
                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "Exception raised in register method | $e")
            }
            deferred.reject(AuthFailure())
            return deferred.promise
        }

        val strongStub = stub ?: throw IllegalStateException("Cannot listen for responses, async stub is null")

        try {
            // Opens the server stream for this registration id. An exception here is rethrown to
            // the caller instead of rejecting the promise.
            strongStub.recv(this.registration?.id, ReceiveObserver(this))

        } catch(redundant: RuntimeException) {
            if (LogManager.enabled) {
                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "Exception raised in recv method | $redundant")
            }
            throw(redundant)
        }

        // With no logon URLs the promise is rejected with WriteFailure, and the state never
        // becomes connecting.
        if(this.registration?.logonUrlsCount!! < 1) {
            deferred.reject(WriteFailure())
            return deferred.promise
        }

        val endpoint = this.registration?.resourceToRequest
        // The first logon URL is returned as the token. An empty or missing resource falls back to
        // a fixed default endpoint.
        val token = this.registration?.getLogonUrls(0) as String
        // connecting is reached only after both register and the receive stream have been set up.
        state.onNext(ConnectionState.connecting)
        deferred.resolve(ConnectInfo(token, if(endpoint == null || endpoint.isEmpty()) "https://graph.windows.net" else endpoint))
        return deferred.promise
    }

    override fun fetchUser(accessToken: String, idToken: String): Promise<UserInfo, Exception> {
        val deferred = deferred<UserInfo, Exception>()
        // Rejects at once without sending anything while disconnected.
        if(state.value == ConnectionState.disconnected) {
            deferred.reject(ConnectionRefusedException())
            return deferred.promise
        }

        val request = PlexusOuterClass.AdviseUser
            .newBuilder()
            .setAccessToken(accessToken)
            .setIdToken(idToken)
            .build()

        val any = Any.newBuilder().build()

        // completeWhenDone is false through sendMessage, so finishing the send stream does not
        // complete this emitter. The entry stays in capsules, where stop can complete it.
        sendMessage("Plexus::AdviseUser::Empty", any.pack(request), true)
            .subscribe(
                { response ->

                    val userStatus = response.unpack(PlexusOuterClass.UserStatus::class.java)

                    // Matches on enum ordinals, so reordering the status values in the proto
                    // changes which branch runs. Ordinal 1 here, and session ordinal 0
                    // below, leave the promise unsettled.
                    when(userStatus.status?.ordinal) {
                        1 -> {
                            if (LogManager.enabled) {
                                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 4, "AdviseUser | Token being validated")
                            }
                        }
                        // Only this branch can resolve the promise, and only when the session
                        // ordinal is 1.
                        2 -> {

                            LogManager.node(TrackingArea.Network) { "AdviseUser | Token valid" }

                            val sessionStatus = userStatus.session.status

                            when(sessionStatus?.ordinal) {
                                0 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session not active yet" }
                                }
                                1 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session active" }
                                    // This is the only place that moves state to connected.
                                    state.onNext(ConnectionState.connected)
                                    val userInfo = UserInfo()
                                    userInfo.displayName = userStatus.displayName
                                    userInfo.loginHint = userStatus.logonHint
                                    deferred.resolve(userInfo)
                                }
                                2 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(SubscriptionFailure())
                                }
                                3 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(SubscriptionFailure())
                                }
                                4 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(UnauthorizedFailure())
                                }
                                5 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(CanceledFailure())
                                }
                                6 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(SuspendedFailure())
                                }
                                7 -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(DeniedFailure())
                                }
                                else -> {
                                    LogManager.node(TrackingArea.Network) { "AdviseUser | Session status ${userStatus.session.status}" }
                                    deferred.reject(WriteFailure())
                                }
                            }
                        }
                        // stop() completes every pending request, including this one, so the
                        // caller's promise is rejected here.
                        3 -> {
                            if (LogManager.enabled) {
                                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 4, "AdviseUser | Token expires in 5 minutes, disconnect plexus and reconnect")
                            }
                            stop()
                            if (!deferred.promise.isDone()) {
                                deferred.reject(AdviseUserFailure())
                            }
                        }
                        4 -> {
                            if (LogManager.enabled) {
                                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 4, "AdviseUser | Token expired")
                            }
                            // isDone guards against rejecting a promise already settled by an
                            // earlier response on this emitter.
                            if (!deferred.promise.isDone()) {
                                deferred.reject(AdviseUserFailure())
                            }
                        }

                        else -> {
                            if (LogManager.enabled) {
                                LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 4, "AdviseUser | Unknown status returned: ${userStatus.status}")
                            }
                            deferred.reject(AdviseUserFailure())
                        }
                    }

                },
                {
                    // Send errors, including ones raised by sendCapsule, land here. The isDone
                    // check avoids double settlement.
                    if (LogManager.enabled) {
                        LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 0, "AdviseUser | Advise user failed")
                    }
                    if (!deferred.promise.isDone()) {
                        deferred.reject(AdviseUserFailure())
                    }
                },
                { /*complete*/ }
            )
        return deferred.promise
    }

    /**
     * z is passed as noMessageProvider, and the emitter is never completed by the send stream
     * itself.
     */
    override fun sendMessage(topic: String, payload: Any, z: Boolean): Observable<Any> {
        return createObservable(topic, payload, z, false)
    }

    /**
     * Returned directly, so a new subscriber gets the current state immediately and then every
     * change.
     */
    override fun observeSync(): BehaviorSubject<ConnectionState> {
        return state
    }


    /**
     * Opens one client-streaming send call, writes a single capsule and half-closes it. Any stream
     * error goes to this emitter and also calls stop, which completes every other pending request.
     */
    fun sendCapsule(capsule: PlexusOuterClass.Capsule, emitter: ObservableEmitter<Any>, completeWhenDone: Boolean) {
        val strongStub = stub ?: throw IllegalStateException("Cannot send capsule. There is no async stub to send it")

        val obs = object : StreamObserver<Empty> {
            override fun onError(t: Throwable) {
                if (LogManager.enabled) {
                    LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "GRPC send stream error, Status: ${Status.fromThrowable(t)} Topic: ${capsule.topic}")
                }
                if(!emitter.isDisposed) {
                    emitter.onError(t)
                }
                // One failed send therefore disconnects the whole client, not just this request.
                stop()
            }

            // The server's Empty replies carry nothing and are ignored.
            override fun onNext(summary: Empty) {
            }

            override fun onCompleted() {
                if(completeWhenDone) {
                    emitter.onComplete()// This means the sender needs to receive onComplete
                }
            }
        }

        // Each send call gets its own 10 second deadline. If the deadline passes, onError runs,
        // which calls stop.
        val stub = strongStub.withDeadline(Deadline.after(10, TimeUnit.SECONDS)).send(obs)
        try {
            stub.onNext(capsule)
        } catch(error: RuntimeException) {
            stub?.onError(error)
        }
        // The half-close after the single message lets the server finish the call, which triggers
        // onCompleted.
        stub?.onCompleted()
    }

    /**
     * The health check is cancelled first so it cannot send or call stop during teardown. The
     * disconnect is queued before the channel shuts down, and a graceful shutdown lets calls
     * already started finish.
     */
    override fun dispose() {
        // stop health check
        healthCheckFuture.cancel(true)

        // call disconnect -- no need to wait
        sync()

        healthCheckExecutor.shutdown()
        channel?.shutdown()

        // Unlike stop, entries are dropped without completing their emitters.
        capsules.clear()
    }

    /**
     * Nothing is sent until subscription, and each subscription sends a new capsule with a new
     * request number.
     */
    fun createObservable(
        topic: String,
        payload: Any,
        noMessageProvider: Boolean,
        completeWhenDone: Boolean
    ): Observable<Any> {

        return Observable.create<Any> { emitter ->

            try {
                // The increment, the map insert and the send share one lock, so concurrent
                // subscribers get distinct numbers and each entry exists before its capsule is
                // sent. Example: two concurrent subscribes get 5 and 6, in the order they took the
                // lock.
                synchronized(lock) {
                    requestNumber++
                    val capsule = PlexusOuterClass.Capsule
                        .newBuilder()
                        .setId(registration?.id)
                        .setReqno(requestNumber)
                        .setTarget(PlexusOuterClass.Capsule.Target.TOPIC)
                        .setTopic(topic)
                        .setPayload(payload)
                        .build()

                    if (LogManager.enabled) {
                        LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 4, "Sending capsule with registration id ${registration?.id} request number $requestNumber topic $topic")
                    }

                    val pendingRequest = OutstandingRequest(noMessageProvider, emitter)
                    capsules.put(requestNumber, pendingRequest)
                    sendCapsule(capsule, emitter, completeWhenDone)
                }
            } catch(e: Exception) {
                if (LogManager.enabled) {
                    LogManager.output?.log(null, 0, null, TrackingArea.Network.toString(), 1, "Exception raised in Send method: ${e.message}")
                }
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }

    }

    /**
     * Only dispose cancels the health check, so this turns true only after dispose.
     */
    override fun isDisposed(): Boolean = healthCheckFuture.isCancelled
}
