package standin;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import hsc.DeviceRegistrationOuterClass;
import hsc.EquipmentServices;
import hsc.NotificationOuterClass.NotifActionRequest;
import hsc.NotificationOuterClass.NotifSubscribeRequest;
import hsc.NotificationOuterClass.NotifSubscribeResponse;
import hsc.NotificationOuterClass.NotifSubscribeStatus;
import hsc.PlexusGrpc;
import hsc.PlexusOuterClass.AdviseUser;
import hsc.PlexusOuterClass.Capsule;
import hsc.PlexusOuterClass.Entity;
import hsc.PlexusOuterClass.EntityId;
import hsc.PlexusOuterClass.Registration;
import hsc.PlexusOuterClass.UserStatus;
import hsc.PointDataMessages;
import hsc.TableCursorMessages;
import hsc.ViewDefinitions;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the control server, for tests and the start host; not the real server.
 * hsc.Plexus: Register gives a consumer id, Recv carries every reply, Send takes one capsule per
 * call and answers it on the sender's Recv stream with the same reqno and the reply packed as
 * type.googleapis.com/hsc.NAME. AdviseUser, CreateTableCursor and Subscribe go on sending with their
 * reqno (user status changes, changed cursor rows, changed notifications) until the consumer's Recv
 * stream ends, the cursor is destroyed or the subscription cancelled.
 */
final class PlexusService extends PlexusGrpc.PlexusImplBase {
    private static final long CURSOR_IDLE_MILLIS = 600_000;
    private static final long EXPIRING_MILLIS = 300_000;

    /** A registered client and its Recv stream. */
    static final class Consumer {
        final String id;
        volatile ServerCallStreamObserver<Capsule> recv;
        String user = "";

        Consumer(String id) {
            this.id = id;
        }

        synchronized void reply(long reqno, String topic, MessageLite message) {
            if (recv != null && !recv.isCancelled()) {
                String type = message instanceof Empty ? "google.protobuf.Empty" : "hsc." + message.getClass().getSimpleName();
                recv.onNext(Capsule.newBuilder().setId(EntityId.newBuilder().setId(id)).setReqno(reqno).setTopic(topic)
                        .setPayload(Any.newBuilder().setTypeUrl("type.googleapis.com/" + type).setValue(message.toByteString()))
                        .build());
            }
        }
    }

    /** A request that goes on receiving replies with its reqno. */
    static final class Live {
        final Consumer consumer;
        final long reqno;
        final String topic;
        Object state;
        ByteString last;

        Live(Consumer consumer, long reqno, String topic, Object state) {
            this.consumer = consumer;
            this.reqno = reqno;
            this.topic = topic;
            this.state = state;
        }
    }

    private final Plant plant;
    private final Topics topics;
    private final SignIn signIn;
    String resource;
    private final Map<String, Consumer> consumers = new HashMap<>();
    private final List<Live> advices = new ArrayList<>();
    private final Map<String, Live> cursors = new LinkedHashMap<>();
    private final Map<Long, Live> subscriptions = new LinkedHashMap<>();
    final Map<String, String> devices = new HashMap<>();
    private int nextId = 1;
    /** False while the server does not answer: Recv streams have ended and Register waits. */
    private boolean answering = true;

    PlexusService(Plant plant, SignIn signIn) {
        this.plant = plant;
        this.topics = new Topics(plant);
        this.signIn = signIn;
    }

    @Override
    public void register(Entity request, StreamObserver<Registration> responseObserver) {
        String id;
        synchronized (plant) {
            while (!answering) {
                try {
                    plant.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    responseObserver.onError(Status.UNAVAILABLE.asRuntimeException());
                    return;
                }
            }
            id = request.getId().getId();
            if (!consumers.containsKey(id)) {
                id = "consumer-" + nextId++;
                consumers.put(id, new Consumer(id));
            }
        }
        responseObserver.onNext(Registration.newBuilder().setId(EntityId.newBuilder().setId(id))
                .addLogonUrls(signIn.baseUrl).setResourceToRequest(resource).build());
        responseObserver.onCompleted();
    }

    /** A new Recv stream replaces the consumer's old one and ends what was still sending on that. */
    @Override
    public void recv(EntityId request, StreamObserver<Capsule> responseObserver) {
        ServerCallStreamObserver<Capsule> stream = (ServerCallStreamObserver<Capsule>) responseObserver;
        synchronized (plant) {
            Consumer consumer = consumers.get(request.getId());
            if (consumer == null) {
                stream.onError(Status.NOT_FOUND.withDescription("register first").asRuntimeException());
                return;
            }
            drop(consumer);
            consumer.recv = stream;
            stream.setOnCancelHandler(() -> {
                synchronized (plant) {
                    if (consumer.recv == stream) {
                        drop(consumer);
                        consumer.recv = null;
                    }
                }
            });
        }
    }

    @Override
    public StreamObserver<Capsule> send(StreamObserver<Empty> responseObserver) {
        return new StreamObserver<Capsule>() {
            private Status failure;

            @Override
            public void onNext(Capsule capsule) {
                try {
                    synchronized (plant) {
                        Consumer consumer = consumers.get(capsule.getId().getId());
                        if (consumer == null) {
                            failure = Status.NOT_FOUND.withDescription("unknown consumer " + capsule.getId().getId());
                            return;
                        }
                        MessageLite reply = handle(consumer, capsule);
                        if (reply != null) {
                            consumer.reply(capsule.getReqno(), capsule.getTopic(), reply);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    failure = Status.INVALID_ARGUMENT.withDescription(capsule.getTopic() + ": " + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                if (failure != null) {
                    responseObserver.onError(failure.asRuntimeException());
                    return;
                }
                responseObserver.onNext(Empty.getDefaultInstance());
                responseObserver.onCompleted();
            }
        };
    }

    /** The reply to one capsule; the plant's lock is held. */
    private MessageLite handle(Consumer consumer, Capsule capsule) throws InvalidProtocolBufferException {
        String[] topic = capsule.getTopic().split("::");
        String service = topic[0];
        String method = topic.length > 1 ? topic[1] : "";
        ByteString payload = capsule.getPayload().getValue();
        long reqno = capsule.getReqno();
        boolean events = service.equals("EventManager");
        switch (service + "::" + method) {
            case "Plexus::KeepAlive":
                return Empty.getDefaultInstance();
            case "Plexus::Disconnect":
                drop(consumer);
                return Empty.getDefaultInstance();
            case "Plexus::AdviseUser": {
                Live advice = new Live(consumer, reqno, capsule.getTopic(), AdviseUser.parseFrom(payload).getAccessToken());
                advices.removeIf(live -> live.consumer == consumer);
                advices.add(advice);
                UserStatus status = userStatus(advice);
                advice.last = status.toByteString();
                return status;
            }
            case "PointData::GetAssetModel":
                return topics.assetModel();
            case "PointData::Search":
                return topics.search(PointDataMessages.SearchRequest.parseFrom(payload));
            case "PointData::GetPointHistory":
                return topics.history(PointDataMessages.PointHistoryRequest.parseFrom(payload));
            case "PointData::GetEnumValues":
                return topics.enums(PointDataMessages.EnumValuesRequest.parseFrom(payload));
            case "PointData::WritePointData":
                return topics.write(PointDataMessages.WritePointRequest.parseFrom(payload), consumer.user);
            case "EquipmentManager::GetViewDefinition":
            case "Notification::GetViewDefinition":
            case "EventManager::GetViewDefinition":
                return topics.viewDefinition(service, ViewDefinitions.ViewDefOptions.parseFrom(payload));
            case "EquipmentManager::CreateTableCursor": {
                Topics.Cursor cursor = topics.new Cursor("cursor-" + nextId++,
                        TableCursorMessages.CreateCursorRequest.parseFrom(payload), reqno);
                if (!cursor.exists()) {
                    return Topics.alert(404, "no table " + cursor.table);
                }
                cursors.put(cursor.id, new Live(consumer, reqno, capsule.getTopic(), cursor));
                cursor.due = System.currentTimeMillis() + cursor.period;
                return cursor.update(true);
            }
            case "EquipmentManager::UpdateTableCursor": {
                TableCursorMessages.UpdateCursorRequest request = TableCursorMessages.UpdateCursorRequest.parseFrom(payload);
                Topics.Cursor cursor = cursor(consumer, request.getCursorId());
                if (cursor == null) {
                    return Topics.alert(404, "no cursor " + request.getCursorId());
                }
                cursor.move(request.getOffset(), request.getWindowSize());
                return cursor.update(true);
            }
            case "EquipmentManager::KeepTableCursorAlive": {
                Topics.Cursor cursor = cursor(consumer, TableCursorMessages.KeepCursorAliveRequest.parseFrom(payload).getCursorId());
                if (cursor != null) {
                    cursor.alive = System.currentTimeMillis();
                }
                return TableCursorMessages.CursorKeptAlive.newBuilder().setAlive(cursor != null).build();
            }
            case "EquipmentManager::DestroyCursor": {
                String id = TableCursorMessages.DestroyCursorRequest.parseFrom(payload).getCursorId();
                boolean destroyed = cursor(consumer, id) != null && cursors.remove(id) != null;
                return TableCursorMessages.CursorDestroyed.newBuilder().setDestroyed(destroyed).build();
            }
            case "EquipmentManager::CreateNavigationList": {
                EquipmentServices.NavListCreate request = EquipmentServices.NavListCreate.parseFrom(payload);
                Topics.Cursor cursor = cursor(consumer, request.getContext());
                return cursor == null ? Topics.alert(404, "no cursor " + request.getContext()) : cursor.navigation(request);
            }
            case "EquipmentManager::GetPointListMembers":
                return topics.listMembers(EquipmentServices.GetPointListMembersRequest.parseFrom(payload));
            case "EquipmentManager::UpdatePointList":
                return topics.updateList(EquipmentServices.UpdatePointListRequest.parseFrom(payload));
            case "EquipmentManager::RenamePointList":
                return topics.renameList(EquipmentServices.RenamePointListRequest.parseFrom(payload));
            case "EquipmentManager::DeletePointList":
                return topics.deleteList(EquipmentServices.DeletePointListRequest.parseFrom(payload));
            case "Notification::SubscribeNotifications":
            case "EventManager::SubscribeNotifications":
                return subscription(consumer, capsule, NotifSubscribeRequest.parseFrom(payload), events);
            case "Notification::ActionNotifications":
            case "EventManager::ActionNotifications":
                return topics.action(NotifActionRequest.parseFrom(payload), events, consumer.user);
            case "DeviceRegistration::RegisterDevice": {
                String token = DeviceRegistrationOuterClass.RegisterDeviceRequest.parseFrom(payload).getDeviceToken();
                String id = devices.entrySet().stream().filter(e -> e.getValue().equals(token)).map(Map.Entry::getKey)
                        .findFirst().orElse("device-" + nextId++);
                devices.put(id, token);
                return DeviceRegistrationOuterClass.RegisterDeviceResponse.newBuilder().setRegistrationId(id).build();
            }
            case "DeviceRegistration::UnregisterDevice":
                devices.remove(DeviceRegistrationOuterClass.UnregisterDeviceRequest.parseFrom(payload).getRegistrationId());
                return DeviceRegistrationOuterClass.UnregisterDeviceResponse.getDefaultInstance();
            default:
                return Topics.alert(404, "unknown topic " + capsule.getTopic());
        }
    }

    private Topics.Cursor cursor(Consumer consumer, String id) {
        Live live = cursors.get(id);
        return live == null || live.consumer != consumer ? null : (Topics.Cursor) live.state;
    }

    /** Subscribe (1) starts a live subscription, Modify (2) changes it, KeepAlive (4) checks it, Cancel (3) ends it. */
    private NotifSubscribeResponse subscription(Consumer consumer, Capsule capsule, NotifSubscribeRequest request,
            boolean events) {
        long id = request.getSubscriptionId();
        Live live = subscriptions.get(id);
        if (request.getFunctionValue() == 1) {
            id = nextId++;
            live = new Live(consumer, capsule.getReqno(), capsule.getTopic(), request);
            subscriptions.put(id, live);
            NotifSubscribeResponse response = topics.notifications(id, request, events);
            live.last = response.toByteString();
            return response;
        }
        NotifSubscribeResponse.Builder reply = NotifSubscribeResponse.newBuilder().setSubscriptionId(id);
        if (live == null || live.consumer != consumer || !live.topic.startsWith(capsule.getTopic().split("::")[0])) {
            return reply.setStatus(NotifSubscribeStatus.newBuilder().setStatus(NotifSubscribeStatus.Status.FAILED)
                    .setMessage("no subscription " + id)).build();
        }
        switch (request.getFunctionValue()) {
            case 2:
                live.state = request;
                return topics.notifications(id, request, events);
            case 3:
                subscriptions.remove(id);
                break;
            case 4:
                break;
            default:
                return reply.setStatus(NotifSubscribeStatus.newBuilder().setStatus(NotifSubscribeStatus.Status.FAILED)
                        .setMessage("unknown function " + request.getFunctionValue())).build();
        }
        return reply.setStatus(NotifSubscribeStatus.newBuilder().setStatus(NotifSubscribeStatus.Status.OK)).build();
    }

    /**
     * Valid and active for a live token (expiring in its last five minutes, then expired); a token
     * that the sign-in stand-in never gave is valid but unauthorized.
     */
    private UserStatus userStatus(Live advice) {
        SignIn.Grant grant = signIn.grant((String) advice.state);
        UserStatus.Builder status = UserStatus.newBuilder();
        long now = System.currentTimeMillis();
        if (grant == null) {
            return status.setStatus(UserStatus.Status.VALID)
                    .setSession(UserStatus.Session.newBuilder().setStatus(UserStatus.Session.Status.UNAUTHORIZED)).build();
        }
        advice.consumer.user = grant.user;
        status.setStatus(now >= grant.expires ? UserStatus.Status.EXPIRED
                : now >= grant.expires - EXPIRING_MILLIS ? UserStatus.Status.EXPIRING : UserStatus.Status.VALID);
        return status.setSession(UserStatus.Session.newBuilder().setStatus(UserStatus.Session.Status.ACTIVE))
                .setDisplayName(SignIn.DISPLAY_NAME).setLogonHint(grant.user).build();
    }

    /** Stops answering (each Recv stream ends as on a lost connection, Register waits) or answers again. */
    void answer(boolean on) {
        synchronized (plant) {
            answering = on;
            plant.notifyAll();
            for (Consumer consumer : consumers.values()) {
                if (!on && consumer.recv != null) {
                    drop(consumer);
                    consumer.recv.onError(Status.UNAVAILABLE.withDescription("not answering").asRuntimeException());
                    consumer.recv = null;
                }
            }
        }
    }

    /** Ends what a consumer still had sending. */
    private void drop(Consumer consumer) {
        advices.removeIf(live -> live.consumer == consumer);
        cursors.values().removeIf(live -> live.consumer == consumer);
        subscriptions.values().removeIf(live -> live.consumer == consumer);
    }

    /** Runs the plant on and sends what changed on the live requests; a failure is printed and the next tick runs. */
    void tick() {
        try {
            step();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void step() {
        synchronized (plant) {
            long now = System.currentTimeMillis();
            plant.evaluate(now, "system");
            for (Iterator<Live> i = cursors.values().iterator(); i.hasNext(); ) {
                Live live = i.next();
                Topics.Cursor cursor = (Topics.Cursor) live.state;
                if (now - cursor.alive > CURSOR_IDLE_MILLIS) {
                    i.remove();
                } else if (now >= cursor.due) {
                    cursor.due = now + cursor.period;
                    TableCursorMessages.CursorUpdate update = cursor.update(false);
                    if (update != null) {
                        live.consumer.reply(live.reqno, live.topic, update);
                    }
                }
            }
            for (Map.Entry<Long, Live> e : subscriptions.entrySet()) {
                Live live = e.getValue();
                send(live, topics.notifications(e.getKey(), (NotifSubscribeRequest) live.state,
                        live.topic.startsWith("EventManager")));
            }
            for (Live advice : advices) {
                send(advice, userStatus(advice));
            }
        }
    }

    private static void send(Live live, MessageLite message) {
        ByteString bytes = message.toByteString();
        if (!bytes.equals(live.last)) {
            live.last = bytes;
            live.consumer.reply(live.reqno, live.topic, message);
        }
    }
}
