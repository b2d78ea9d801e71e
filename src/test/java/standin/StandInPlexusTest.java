package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import hsc.PlexusGrpc;
import hsc.PlexusOuterClass;
import hsc.PointDataMessages;
import hsc.TableCursorMessages;
import io.grpc.Deadline;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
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
 * Drives the stand-in through the hsc.Plexus stubs over TLS as app/connection/PlexusClient does:
 * Register, Recv, then one Send per capsule, replies found by reqno.
 */
// Under Robolectric, as the app runs: once a Robolectric test has put Conscrypt in the JVM's
// providers, gRPC's OkHttp transport takes the Android path everywhere in that JVM.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInPlexusTest {
    private StandInServer server;
    private ManagedChannel channel;
    private PlexusGrpc.PlexusStub stub;
    private PlexusOuterClass.EntityId id;
    private final Map<Long, BlockingQueue<PlexusOuterClass.Capsule>> replies = new ConcurrentHashMap<>();

    @Before
    public void start() throws Exception {
        server = StandInServer.start("localhost", 0, 0, 0);
        channel = OkHttpChannelBuilder.forAddress("localhost", server.plexusPort())
                .sslSocketFactory(StandInSignInTest.trusting(server.certificatePem()).getSocketFactory()).build();
        stub = PlexusGrpc.newStub(channel);
    }

    @After
    public void stop() {
        channel.shutdownNow();
        server.stop();
    }

    @Test
    public void servesTheClientsTopicsFromThePlant() throws Exception {
        PlexusOuterClass.Registration registration = PlexusGrpc.newBlockingStub(channel)
                .register(PlexusOuterClass.Entity.newBuilder().setType(PlexusOuterClass.Entity.Type.CONSUMER).build());
        assertEquals(server.signInUrl(), registration.getLogonUrls(0));
        id = registration.getId();
        stub.recv(id, new StreamObserver<PlexusOuterClass.Capsule>() {
            @Override
            public void onNext(PlexusOuterClass.Capsule capsule) {
                replies.computeIfAbsent(capsule.getReqno(), n -> new LinkedBlockingQueue<>()).add(capsule);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
            }
        });

        String token = StandInSignInTest.signIn(server, "v".repeat(43), null).get("access_token").getAsString();
        PlexusOuterClass.UserStatus user = PlexusOuterClass.UserStatus.parseFrom(send(1, "Plexus::AdviseUser::Empty",
                PlexusOuterClass.AdviseUser.newBuilder().setAccessToken(token).setIdToken("id").build()).getValue());
        assertEquals(2, user.getStatus().ordinal());
        assertEquals(1, user.getSession().getStatus().ordinal());
        assertEquals("operator", user.getLogonHint());

        PointDataMessages.AssetModel model = PointDataMessages.AssetModel.parseFrom(
                send(2, "PointData::GetAssetModel::Empty", null).getValue());
        assertEquals("$ASSETMODEL", model.getAssets().getName());
        assertEquals("LIST1", model.getLists().getChildren(0).getName());

        Any created = send(3, "EquipmentManager::CreateTableCursor::CreateCursorRequest",
                TableCursorMessages.CreateCursorRequest.newBuilder().setTableDef("params:FIC101").setSort("{}")
                        .setFilter("{}").setWindowSize(10).setUpdatePeriod(100).build());
        assertEquals("type.googleapis.com/hsc.CursorUpdate", created.getTypeUrl());

        assertEquals(0, write(4, 60f).getStatusValue());
        synchronized (server.plant()) {
            Plant.Param sp = server.plant().point("FIC101").param("SP");
            assertEquals(60.0, server.plant().number(sp, System.currentTimeMillis()), 0);
        }
        assertEquals(5, write(5, 500f).getStatusValue());

        // the cursor goes on sending with its reqno; one update carries the new set point
        boolean sawSetPoint = false;
        for (int updates = 1; !sawSetPoint; updates++) {
            PlexusOuterClass.Capsule update = replies.get(3L).poll(10, TimeUnit.SECONDS);
            assertNotNull("update " + updates, update);
            JsonObject info = JsonParser.parseString(TableCursorMessages.CursorUpdate.parseFrom(
                    update.getPayload().getValue()).getUpdateInfo()).getAsJsonObject();
            assertEquals(updates, info.get("sequenceNo").getAsInt());
            sawSetPoint = info.toString().contains("\"param\":\"SP\",\"units\":\"m3/h\",\"value\":{\"type\":\"real4\",\"data\":\"60.00\"}");
        }
    }

    private PointDataMessages.WritePointResponse write(long reqno, float value) throws Exception {
        return PointDataMessages.WritePointResponse.parseFrom(send(reqno, "PointData::WritePointData::WritePointRequest",
                PointDataMessages.WritePointRequest.newBuilder()
                        .setPointParam(PointDataMessages.PointParameters.newBuilder().setPointName("FIC101")
                                .setParameterName("SP"))
                        .setRawValue(PointDataMessages.PointRawValue.newBuilder().setReal(value))
                        .setWriteType(PointDataMessages.PointValueType.DT_REAL).build()).getValue());
    }

    /** Sends one capsule and returns the payload of the first reply with its reqno. */
    private Any send(long reqno, String topic, MessageLite request) throws Exception {
        Any payload = request == null ? Any.getDefaultInstance() : Any.newBuilder()
                .setTypeUrl("type.googleapis.com/hsc." + request.getClass().getSimpleName())
                .setValue(request.toByteString()).build();
        BlockingQueue<Object> done = new LinkedBlockingQueue<>();
        StreamObserver<PlexusOuterClass.Capsule> send = stub.withDeadline(Deadline.after(10, TimeUnit.SECONDS))
                .send(new StreamObserver<Empty>() {
                    @Override
                    public void onNext(Empty value) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        done.add(t);
                    }

                    @Override
                    public void onCompleted() {
                        done.add("completed");
                    }
                });
        send.onNext(PlexusOuterClass.Capsule.newBuilder().setId(id).setReqno(reqno).setTopic(topic)
                .setTarget(PlexusOuterClass.Capsule.Target.TOPIC).setPayload(payload).build());
        send.onCompleted();
        assertEquals("completed", done.poll(10, TimeUnit.SECONDS));
        PlexusOuterClass.Capsule reply = replies.computeIfAbsent(reqno, n -> new LinkedBlockingQueue<>())
                .poll(10, TimeUnit.SECONDS);
        assertNotNull(topic, reply);
        return reply.getPayload();
    }
}
