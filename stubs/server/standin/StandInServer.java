package standin;

import hsc.InitusGrpc;
import hsc.PlexusOuterClass;
import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * Starts hsc.Plexus over TLS, hsc.Initus in plain text and the sign-in stand-in over HTTPS, all on
 * the loopback address, with one self-signed certificate made for the host name that the client
 * types. main reads the system properties standin.host (localhost), standin.plexusPort (40227),
 * standin.initusPort (40226) and standin.signInPort (40228); port 0 takes a free port.
 */
public final class StandInServer {
    public static final int PLEXUS_PORT = 40227;
    public static final int INITUS_PORT = 40226;
    public static final int SIGN_IN_PORT = 40228;
    /** How often the plant runs on and live requests get what changed. */
    private static final long TICK_MILLIS = 100;

    private final Plant plant = new Plant();
    private final Certificate certificate;
    private final SignIn signIn;
    private final String pem;
    private Server plexus;
    private Server initus;
    private ScheduledExecutorService ticker;
    private PlexusService service;

    private StandInServer(String host) throws Exception {
        certificate = new Certificate(host);
        signIn = new SignIn(certificate);
        pem = certificate.pem();
    }

    /** Starts all three services for host on the loopback address. */
    public static StandInServer start(String host, int plexusPort, int initusPort, int signInPort) throws Exception {
        StandInServer server = new StandInServer(host);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            server.signIn.start(host, new InetSocketAddress(loopback, signInPort));
            PlexusService plexus = new PlexusService(server.plant, server.signIn);
            server.service = plexus;
            server.plexus = OkHttpServerBuilder.forPort(new InetSocketAddress(loopback, plexusPort),
                    TlsServerCredentials.newBuilder().keyManager(server.certificate.keyManagers()).build())
                    .addService(plexus.bindService()).build().start();
            plexus.resource = "https://" + host + ":" + server.plexusPort();
            ServerServiceDefinition initusService = ServerServiceDefinition.builder(InitusGrpc.SERVICE_NAME)
                    .addMethod(InitusGrpc.getGetCertAuthorityMethod(), ServerCalls.asyncUnaryCall((request, reply) -> {
                        reply.onNext(PlexusOuterClass.CertAuthority.newBuilder().setCertChain(server.pem).build());
                        reply.onCompleted();
                    })).build();
            server.initus = OkHttpServerBuilder.forPort(new InetSocketAddress(loopback, initusPort),
                    InsecureServerCredentials.create()).addService(initusService).build().start();
            server.ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "stand-in plant");
                thread.setDaemon(true);
                return thread;
            });
            server.ticker.scheduleWithFixedDelay(plexus::tick, TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            server.stop();
            throw e;
        }
        return server;
    }

    /** The control server stops answering, as when the network to it is lost, or answers again. */
    public void answer(boolean on) {
        service.answer(on);
    }

    /** The devices registered for push messages: registration id to device token. */
    public java.util.Map<String, String> devices() {
        synchronized (plant) {
            return new java.util.TreeMap<>(service.devices);
        }
    }

    public void stop() {
        if (ticker != null) {
            ticker.shutdownNow();
        }
        if (plexus != null) {
            plexus.shutdownNow();
        }
        if (initus != null) {
            initus.shutdownNow();
        }
        signIn.stop();
    }

    /** The plant; hold its lock while reading it, the stand-in changes it from other threads. */
    public Plant plant() {
        return plant;
    }

    public int plexusPort() {
        return ((InetSocketAddress) plexus.getListenSockets().get(0)).getPort();
    }

    public int initusPort() {
        return ((InetSocketAddress) initus.getListenSockets().get(0)).getPort();
    }

    /** The https base URL of the sign-in stand-in, as Register's logonUrls carries it. */
    public String signInUrl() {
        return signIn.baseUrl;
    }

    /** The PEM of the certificate that Plexus and the sign-in stand-in serve. */
    public String certificatePem() {
        return pem;
    }

    public static void main(String[] args) throws Exception {
        String host = System.getProperty("standin.host", "localhost");
        StandInServer server = start(host, Integer.getInteger("standin.plexusPort", PLEXUS_PORT),
                Integer.getInteger("standin.initusPort", INITUS_PORT),
                Integer.getInteger("standin.signInPort", SIGN_IN_PORT));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server for " + host + ": Plexus (TLS) on port " + server.plexusPort()
                + ", Initus on port " + server.initusPort() + ", sign-in at " + server.signInUrl()
                + " (user " + SignIn.USER + ", password " + SignIn.PASSWORD + ")");
        server.plexus.awaitTermination();
    }
}
