/*
 * Starts an OkHttp gRPC server on a free loopback port with a small Plexus service and opens a
 * plaintext channel to it. The test then drives one capsule round trip: register, open Recv,
 * stream one AdviseUser capsule over Send and half-close. The service parses the payload, builds a
 * UserStatus and pushes it on the Recv observer it saved, echoing the request number and topic.
 * The Send handler waits up to 10 seconds for that observer, so a reply can only go out on a Recv
 * stream opened by then.
 */
package hsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import io.grpc.Deadline;
import io.grpc.InsecureServerCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/**
 * A capsule goes from a client to an hsc.Plexus service on a loopback port and its reply comes back
 * on the Recv stream, through the PlexusGrpc stubs called the way app/connection/PlexusClient calls
 * them: blocking Register, async Recv, then one Send per capsule with a deadline.
 */
// Under Robolectric, as the app runs: once a Robolectric test has put Conscrypt in the JVM's
// providers, gRPC's OkHttp transport takes the Android path everywhere in that JVM.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlexusCapsuleTest {

  /**
   * Sent as the capsule's topic and expected back unchanged, since the service copies the topic
   * into its reply.
   */
  private static final String ADVISE_USER = "Plexus::AdviseUser::Empty";

  /**
   * Both are built in start and shut down in stop, so each test gets its own server and channel.
   */
  private Server server;
  private ManagedChannel channel;

  /** Registers consumers and answers each AdviseUser capsule on the sender's Recv stream. */
  private static final class Plexus extends PlexusGrpc.PlexusImplBase {
    // The Recv stream may open after the Send that it answers reaches the server.
    private final CompletableFuture<StreamObserver<PlexusOuterClass.Capsule>> recv =
        new CompletableFuture<>();

    /**
     * Ignores the request and always answers with the id consumer-1, which the test reuses for
     * Recv and in the capsule and which becomes the first half of the display name.
     */
    @Override
    public void register(PlexusOuterClass.Entity request,
        StreamObserver<PlexusOuterClass.Registration> responseObserver) {
      responseObserver.onNext(PlexusOuterClass.Registration.newBuilder()
          .setId(PlexusOuterClass.EntityId.newBuilder().setId("consumer-1"))
          .addLogonUrls("https://login.invalid")
          .build());
      responseObserver.onCompleted();
    }

    @Override
    public void recv(PlexusOuterClass.EntityId request,
        StreamObserver<PlexusOuterClass.Capsule> responseObserver) {
      // Only the first Recv call completes the future, so later Recv streams get no replies; this
      // stream is never completed and stays open until shutdown.
      recv.complete(responseObserver);
    }

    @Override
    public StreamObserver<PlexusOuterClass.Capsule> send(StreamObserver<Empty> responseObserver) {
      return new StreamObserver<PlexusOuterClass.Capsule>() {
        @Override
        public void onNext(PlexusOuterClass.Capsule capsule) {
          try {
            // The type URL is not checked: the payload bytes are parsed as AdviseUser whatever
            // they hold, and a parse failure lands in the catch below.
            PlexusOuterClass.AdviseUser advise =
                PlexusOuterClass.AdviseUser.parseFrom(capsule.getPayload().getValue());
            PlexusOuterClass.UserStatus status = PlexusOuterClass.UserStatus.newBuilder()
                .setStatus(PlexusOuterClass.UserStatus.Status.VALID)
                .setSession(PlexusOuterClass.UserStatus.Session.newBuilder()
                    .setStatus(PlexusOuterClass.UserStatus.Session.Status.ACTIVE))
                .setDisplayName(capsule.getId().getId() + " " + advise.getIdToken())
                .build();
            // If no Recv opens within 10 seconds, the TimeoutException is caught below and
            // reported on the Send stream instead.
            recv.get(10, TimeUnit.SECONDS).onNext(PlexusOuterClass.Capsule.newBuilder()
                .setReqno(capsule.getReqno())
                .setTopic(capsule.getTopic())
                .setPayload(pack("hsc.UserStatus", status))
                .build());
          } catch (Exception e) {
            responseObserver.onError(e);
          }
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
          // The single Empty acknowledgement goes out only when the client half-closes, which the
          // test waits for as completed.
          responseObserver.onNext(Empty.getDefaultInstance());
          responseObserver.onCompleted();
        }
      };
    }
  }

  /**
   * Builds the Any by hand from a type name and the message's bytes; hsc.UserStatus, for example,
   * gives the type URL type.googleapis.com/hsc.UserStatus that the test checks.
   */
  private static Any pack(String type, com.google.protobuf.MessageLite message) {
    return Any.newBuilder()
        .setTypeUrl("type.googleapis.com/" + type)
        .setValue(message.toByteString())
        .build();
  }

  @Before
  public void start() throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    // Port 0 lets the system choose a free port, which is read back from the listen socket when
    // the channel is built.
    server = OkHttpServerBuilder
        .forPort(new InetSocketAddress(loopback, 0), InsecureServerCredentials.create())
        .addService(new Plexus().bindService())
        .build()
        .start();
    channel = OkHttpChannelBuilder
        .forAddress(loopback.getHostAddress(), ((InetSocketAddress) server.getListenSockets().get(0)).getPort())
        .usePlaintext()
        .build();
  }

  @After
  public void stop() {
    // shutdownNow also cancels the Recv stream that the service never completes.
    channel.shutdownNow();
    server.shutdownNow();
  }

  @Test
  public void capsuleReplyCarriesRequestNumberAndPackedPayload() throws Exception {
    PlexusOuterClass.Registration registration = PlexusGrpc.newBlockingStub(channel)
        .register(PlexusOuterClass.Entity.newBuilder()
            .setType(PlexusOuterClass.Entity.Type.CONSUMER)
            .build());
    assertEquals("https://login.invalid", registration.getLogonUrls(0));

    PlexusGrpc.PlexusStub stub = PlexusGrpc.newStub(channel);
    BlockingQueue<PlexusOuterClass.Capsule> replies = new LinkedBlockingQueue<>();
    // Opened before Send so the service has an observer to answer on; replies arrive on a gRPC
    // thread, hence the blocking queue.
    stub.recv(registration.getId(), new StreamObserver<PlexusOuterClass.Capsule>() {
      @Override
      public void onNext(PlexusOuterClass.Capsule value) {
        replies.add(value);
      }

      @Override
      public void onError(Throwable t) {
      }

      @Override
      public void onCompleted() {
      }
    });

    PlexusOuterClass.Capsule capsule = PlexusOuterClass.Capsule.newBuilder()
        .setId(registration.getId())
        .setReqno(7)
        .setTarget(PlexusOuterClass.Capsule.Target.TOPIC)
        .setTopic(ADVISE_USER)
        .setPayload(pack("hsc.AdviseUser", PlexusOuterClass.AdviseUser.newBuilder()
            .setAccessToken("access")
            .setIdToken("id-token")
            .build()))
        .build();
    // Holds either the Send call's Throwable or the marker completed, so the assertion below shows
    // an error as the unexpected value and a timeout as null.
    BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
    StreamObserver<PlexusOuterClass.Capsule> send = stub
        .withDeadline(Deadline.after(10, TimeUnit.SECONDS))
        .send(new StreamObserver<Empty>() {
          @Override
          public void onNext(Empty value) {
          }

          @Override
          public void onError(Throwable t) {
            sent.add(t);
          }

          @Override
          public void onCompleted() {
            sent.add("completed");
          }
        });
    send.onNext(capsule);
    // Half-closing after the one capsule makes the service send its Empty and complete the call.
    send.onCompleted();

    assertEquals("completed", sent.poll(10, TimeUnit.SECONDS));
    // Completion of Send does not order the separate Recv stream, so the reply is polled with its
    // own timeout.
    PlexusOuterClass.Capsule reply = replies.poll(10, TimeUnit.SECONDS);
    assertNotNull(reply);
    assertEquals(7, reply.getReqno());
    assertEquals(ADVISE_USER, reply.getTopic());
    assertEquals("type.googleapis.com/hsc.UserStatus", reply.getPayload().getTypeUrl());
    PlexusOuterClass.UserStatus status =
        PlexusOuterClass.UserStatus.parseFrom(reply.getPayload().getValue());
    // These compare enum ordinals, so reordering the constants of either Status enum changes what
    // they accept.
    assertEquals(2, status.getStatus().ordinal());
    assertEquals(1, status.getSession().getStatus().ordinal());
    assertEquals("consumer-1 id-token", status.getDisplayName());
  }
}
