/*
 * Describes the gRPC service "hsc.AlarmTracker" and its five unary calls, and gives clients and
 * servers what they need to use it. Each call's MethodDescriptor is built on first use and cached
 * in a volatile static field. The caches use double-checked locking on the AlarmTrackerGrpc class
 * lock, which the service descriptor shares. On the client side, three stub flavours (callback,
 * blocking and future) open calls on a Channel with these descriptors and the stub's CallOptions.
 * On the server side, AlarmTrackerImplBase.bindService pairs each descriptor with a MethodHandlers
 * holding an integer id, and MethodHandlers.invoke switches on that id to call the matching
 * ImplBase method.
 */
package hsc;

import io.grpc.stub.ServerCalls;

import com.google.protobuf.Empty;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class AlarmTrackerGrpc {

  /**
   * The private constructor stops instantiation, since every member here is static or a nested
   * type.
   */
  private AlarmTrackerGrpc() {}

  /**
   * Used as the prefix of every full method name through generateFullMethodName, for example
   * "hsc.AlarmTracker/DeleteAlarmTrackerIndex", and as the service descriptor's name. Clients and
   * servers only reach each other when both use the same string.
   */
  public static final String SERVICE_NAME = "hsc.AlarmTracker";

  /**
   * Stays null until the first getter call, then holds one descriptor for the life of the class.
   * It is volatile so the unlocked read in the getter sees either null or a fully built object.
   */
  private static volatile MethodDescriptor<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest,
      AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod;

  /**
   * Returns the same descriptor instance on every call after the first. The first read skips the
   * lock. Only when it sees null does the method take the class lock, check again and build.
   */
  public static MethodDescriptor<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest,
      AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod() {
    MethodDescriptor<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest, AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod;
    // This is the fast path: once the field is set, no caller ever takes the lock again.
    if ((getCreateAlarmTrackerIndexWithConfigMethod = AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        // The second check is needed because another thread may have built and stored the
        // descriptor between the first check and acquiring the lock. Without it, two descriptors
        // could be built and the field overwritten.
        if ((getCreateAlarmTrackerIndexWithConfigMethod = AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means one request and one response. This must agree with the unary helpers used
          // for this method in bindService and in all three stubs.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateAlarmTrackerIndexWithConfig"));
          // Marks this method so that its calls are sampled into gRPC's local tracing stores.
          builder.setSampledToLocalTracing(true);
          AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest requestDefault =
              AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest.getDefaultInstance();
          // ProtoLiteUtils uses the default instance to learn the message type, so it can encode
          // outgoing requests and decode incoming bytes into CreateAlarmTrackerIndexRequest.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse.getDefaultInstance()));
          // The field is written only after builder.build() returns, so readers see either null or the
          // finished object.
          AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod = getCreateAlarmTrackerIndexWithConfigMethod =
              builder.build();
        }
      }
    }
    // Returns the local copy rather than reading the volatile field a second time.
    return getCreateAlarmTrackerIndexWithConfigMethod;
  }

  /**
   * Cache for the ChangeAlarmTrackerTimePeriod descriptor, following the same null-until-first-use
   * rule as the fields above. Its response type is AlarmTrackerUpdate, not a message named as a
   * response.
   */
  private static volatile MethodDescriptor<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest,
      AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod;

  /**
   * Uses the same double-checked build as getCreateAlarmTrackerIndexWithConfigMethod, under the
   * same class lock.
   */
  public static MethodDescriptor<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest,
      AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod() {
    MethodDescriptor<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest, AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod;
    if ((getChangeAlarmTrackerTimePeriodMethod = AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getChangeAlarmTrackerTimePeriodMethod = AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangeAlarmTrackerTimePeriod"));
          builder.setSampledToLocalTracing(true);
          AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest requestDefault =
              AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              AlarmTrackerOuterClass.AlarmTrackerUpdate.getDefaultInstance()));
          // Assigns the field only after build() returns, so other threads never see a partly
          // configured descriptor.
          AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod = getChangeAlarmTrackerTimePeriodMethod =
              builder.build();
        }
      }
    }
    return getChangeAlarmTrackerTimePeriodMethod;
  }

  /**
   * Cache for the DeleteAlarmTrackerIndex descriptor. That call answers with the protobuf Empty
   * message, so it carries no response fields.
   */
  private static volatile MethodDescriptor<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest,
      Empty> getDeleteAlarmTrackerIndexMethod;

  /**
   * Built lazily under the class lock, with the same two checks as the other method getters.
   */
  public static MethodDescriptor<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest,
      Empty> getDeleteAlarmTrackerIndexMethod() {
    MethodDescriptor<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest, Empty> getDeleteAlarmTrackerIndexMethod;
    if ((getDeleteAlarmTrackerIndexMethod = AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getDeleteAlarmTrackerIndexMethod = AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteAlarmTrackerIndex"));
          builder.setSampledToLocalTracing(true);
          AlarmTrackerOuterClass.DeleteAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.DeleteAlarmTrackerRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          // Empty still needs a marshaller, so a successful delete delivers an Empty message to
          // the caller rather than nothing.
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              Empty.getDefaultInstance()));
          AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod = getDeleteAlarmTrackerIndexMethod =
              builder.build();
        }
      }
    }
    return getDeleteAlarmTrackerIndexMethod;
  }

  /**
   * Cache for the AckAlarmTrackerAlarms descriptor. It pairs AckAlarmTrackerRequest with
   * AckAlarmTrackerStatusesResponse.
   */
  private static volatile MethodDescriptor<AlarmTrackerOuterClass.AckAlarmTrackerRequest,
      AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod;

  /**
   * Built lazily under the class lock, with the same two checks as the other method getters.
   */
  public static MethodDescriptor<AlarmTrackerOuterClass.AckAlarmTrackerRequest,
      AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod() {
    MethodDescriptor<AlarmTrackerOuterClass.AckAlarmTrackerRequest, AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod;
    if ((getAckAlarmTrackerAlarmsMethod = AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getAckAlarmTrackerAlarmsMethod = AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AckAlarmTrackerAlarms"));
          builder.setSampledToLocalTracing(true);
          AlarmTrackerOuterClass.AckAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.AckAlarmTrackerRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse.getDefaultInstance()));
          AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod = getAckAlarmTrackerAlarmsMethod =
              builder.build();
        }
      }
    }
    return getAckAlarmTrackerAlarmsMethod;
  }

  /**
   * Cache for the ApplyAlarmTrackerConfig descriptor. It pairs ApplyAlarmTrackerRequest with
   * ApplyAlarmTrackerResponse.
   */
  private static volatile MethodDescriptor<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest,
      AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod;

  /**
   * Built lazily under the class lock, with the same two checks as the other method getters.
   */
  public static MethodDescriptor<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest,
      AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod() {
    MethodDescriptor<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest, AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod;
    if ((getApplyAlarmTrackerConfigMethod = AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getApplyAlarmTrackerConfigMethod = AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ApplyAlarmTrackerConfig"));
          builder.setSampledToLocalTracing(true);
          AlarmTrackerOuterClass.ApplyAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.ApplyAlarmTrackerRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(
              AlarmTrackerOuterClass.ApplyAlarmTrackerResponse.getDefaultInstance()));
          AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod = getApplyAlarmTrackerConfigMethod =
              builder.build();
        }
      }
    }
    return getApplyAlarmTrackerConfigMethod;
  }

  /**
   * Creates a new {@code AlarmTrackerStub} on the given channel.
   */
  public static AlarmTrackerStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub calls this factory with default CallOptions. The factory is how
    // the library base class creates the concrete stub type it cannot construct itself.
    return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AlarmTrackerStub>() {
      @Override
      public AlarmTrackerStub newStub(Channel channel, CallOptions callOptions) {
        return new AlarmTrackerStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new {@code AlarmTrackerBlockingStub} on the given channel.
   */
  public static AlarmTrackerBlockingStub newBlockingStub(Channel channel) {
    // The same factory pattern as newStub, here producing a stub whose calls block the calling
    // thread.
    return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AlarmTrackerBlockingStub>() {
      @Override
      public AlarmTrackerBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new AlarmTrackerBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new {@code AlarmTrackerFutureStub} on the given channel.
   */
  public static AlarmTrackerFutureStub newFutureStub(Channel channel) {
    // The same factory pattern as newStub, here producing a stub whose calls return
    // ListenableFuture results.
    return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<AlarmTrackerFutureStub>() {
      @Override
      public AlarmTrackerFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new AlarmTrackerFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server side base. Each default body hands the call to ServerCalls.asyncUnimplementedUnaryCall, so a
   * subclass overrides only the methods it serves.
   */
  public static abstract class AlarmTrackerImplBase {

    /**
     * Unless a subclass overrides it, this fails the call with an UNIMPLEMENTED status, and the
     * request is never read.
     */
    public void createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request,
        StreamObserver<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateAlarmTrackerIndexWithConfigMethod(), responseObserver);
    }

    /**
     * Unless a subclass overrides it, this answers with UNIMPLEMENTED. An override should deliver
     * one AlarmTrackerUpdate through onNext and then call onCompleted, or call onError instead.
     */
    public void changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request,
        StreamObserver<AlarmTrackerOuterClass.AlarmTrackerUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getChangeAlarmTrackerTimePeriodMethod(), responseObserver);
    }

    /**
     * Unless a subclass overrides it, this answers with UNIMPLEMENTED. An override that succeeds
     * should still send Empty.getDefaultInstance() before onCompleted.
     */
    public void deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteAlarmTrackerIndexMethod(), responseObserver);
    }

    /**
     * Unless a subclass overrides it, this answers with UNIMPLEMENTED.
     */
    public void ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request,
        StreamObserver<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAckAlarmTrackerAlarmsMethod(), responseObserver);
    }

    /**
     * Unless a subclass overrides it, this answers with UNIMPLEMENTED.
     */
    public void applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request,
        StreamObserver<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getApplyAlarmTrackerConfigMethod(), responseObserver);
    }

    /**
     * Declared final so every subclass registers all five methods in the same way, whether or not
     * it overrides them. Each id passed to MethodHandlers must match the descriptor beside it. A
     * mismatch would make invoke cast the request to the wrong message type and fail with
     * ClassCastException.
     */
    public final ServerServiceDefinition bindService() {
      // The definition is keyed by the shared service descriptor, so the methods added below must
      // be the same descriptor instances that getServiceDescriptor lists.
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      builder.addMethod(
          getCreateAlarmTrackerIndexWithConfigMethod(),
          ServerCalls.asyncUnaryCall(
              new MethodHandlers(this, METHODID_CREATE_ALARM_TRACKER_INDEX_WITH_CONFIG)));
      builder.addMethod(
          getChangeAlarmTrackerTimePeriodMethod(),
          ServerCalls.asyncUnaryCall(
              new MethodHandlers(this, METHODID_CHANGE_ALARM_TRACKER_TIME_PERIOD)));
      builder.addMethod(
          getDeleteAlarmTrackerIndexMethod(),
          ServerCalls.asyncUnaryCall(
              new MethodHandlers(this, METHODID_DELETE_ALARM_TRACKER_INDEX)));
      builder.addMethod(
          getAckAlarmTrackerAlarmsMethod(),
          ServerCalls.asyncUnaryCall(
              new MethodHandlers(this, METHODID_ACK_ALARM_TRACKER_ALARMS)));
      builder.addMethod(
          getApplyAlarmTrackerConfigMethod(),
          ServerCalls.asyncUnaryCall(
              new MethodHandlers(this, METHODID_APPLY_ALARM_TRACKER_CONFIG)));
      // Called once per bindService call, so each call returns a new definition bound to this
      // instance.
      return builder.build();
    }
  }

  /**
   * Calls return immediately, and the result arrives later on the supplied StreamObserver.
   */
  public static final class AlarmTrackerStub extends io.grpc.stub.AbstractAsyncStub<AlarmTrackerStub> {
    /**
     * The constructor is private, so instances come only from newStub or build.
     */
    private AlarmTrackerStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The library base class calls build whenever a withXxx method needs a copy with changed
     * CallOptions, so the existing stub is left as it was.
     */
    @Override
    public AlarmTrackerStub build(Channel channel,
        CallOptions callOptions) {
      return new AlarmTrackerStub(channel, callOptions);
    }

    public void createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request,
        StreamObserver<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> responseObserver) {
      // Each invocation creates a fresh ClientCall from the channel. asyncUnaryCall sends the
      // single request and half-closes the call. The response then arrives via onNext followed by
      // onCompleted, or a failure via onError.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Follows the same callback pattern as createAlarmTrackerIndexWithConfig, with
     * AlarmTrackerUpdate as the response.
     */
    public void changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request,
        StreamObserver<AlarmTrackerOuterClass.AlarmTrackerUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeAlarmTrackerTimePeriodMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * A successful call delivers an Empty message to onNext.
     */
    public void deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteAlarmTrackerIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request,
        StreamObserver<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAckAlarmTrackerAlarmsMethod(), getCallOptions()), request, responseObserver);
    }

    public void applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request,
        StreamObserver<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getApplyAlarmTrackerConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method holds the calling thread until the server answers. A failure surfaces as a thrown
   * StatusRuntimeException rather than a returned value.
   */
  public static final class AlarmTrackerBlockingStub extends io.grpc.stub.AbstractBlockingStub<AlarmTrackerBlockingStub> {
    private AlarmTrackerBlockingStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new instance with the given options. The base class uses it for deadline and other
     * option changes.
     */
    @Override
    public AlarmTrackerBlockingStub build(Channel channel,
        CallOptions callOptions) {
      return new AlarmTrackerBlockingStub(channel, callOptions);
    }

    public AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request) {
      // blockingUnaryCall takes the channel itself rather than a ClientCall, because it creates
      // and drives the call internally.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.AlarmTrackerUpdate changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getChangeAlarmTrackerTimePeriodMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty on success, so callers only need to watch for a thrown exception.
     */
    public Empty deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteAlarmTrackerIndexMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getAckAlarmTrackerAlarmsMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.ApplyAlarmTrackerResponse applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getApplyAlarmTrackerConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns at once with a ListenableFuture. The future completes with the response,
   * or fails with the call's error status.
   */
  public static final class AlarmTrackerFutureStub extends io.grpc.stub.AbstractFutureStub<AlarmTrackerFutureStub> {
    private AlarmTrackerFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new instance with the given options, as in the other two stubs.
     */
    @Override
    public AlarmTrackerFutureStub build(Channel channel,
        CallOptions callOptions) {
      return new AlarmTrackerFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> createAlarmTrackerIndexWithConfig(
        AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request) {
      // The future is tied to the call, so cancelling it also cancels the RPC.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AlarmTrackerOuterClass.AlarmTrackerUpdate> changeAlarmTrackerTimePeriod(
        AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getChangeAlarmTrackerTimePeriodMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> deleteAlarmTrackerIndex(
        AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteAlarmTrackerIndexMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> ackAlarmTrackerAlarms(
        AlarmTrackerOuterClass.AckAlarmTrackerRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getAckAlarmTrackerAlarmsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> applyAlarmTrackerConfig(
        AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getApplyAlarmTrackerConfigMethod(), getCallOptions()), request);
    }
  }

  /**
   * Used only by bindService and by the switch in MethodHandlers.invoke. The values 0 to 4 must
   * stay distinct, and each must map to exactly one case.
   */
  private static final int METHODID_CREATE_ALARM_TRACKER_INDEX_WITH_CONFIG = 0;
  private static final int METHODID_CHANGE_ALARM_TRACKER_TIME_PERIOD = 1;
  private static final int METHODID_DELETE_ALARM_TRACKER_INDEX = 2;
  private static final int METHODID_ACK_ALARM_TRACKER_ALARMS = 3;
  private static final int METHODID_APPLY_ALARM_TRACKER_CONFIG = 4;

  /**
   * Connects the server library to one ImplBase method. bindService wraps each instance in
   * asyncUnaryCall, so the server calls the two-argument invoke.
   */
  public static final class MethodHandlers implements
      ServerCalls.UnaryMethod,
      ServerCalls.ClientStreamingMethod {
    /**
     * Both fields are set once in the constructor. One handler object serves every call to its
     * method.
     */
    private final AlarmTrackerImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(AlarmTrackerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Chooses the target by methodId and casts the untyped request to that method's message type.
     * For example, methodId 2 casts to DeleteAlarmTrackerRequest and calls deleteAlarmTrackerIndex
     * with the same observer.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Object request, StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_CREATE_ALARM_TRACKER_INDEX_WITH_CONFIG:
          serviceImpl.createAlarmTrackerIndexWithConfig((AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest) request,
              responseObserver);
          break;
        case METHODID_CHANGE_ALARM_TRACKER_TIME_PERIOD:
          serviceImpl.changeAlarmTrackerTimePeriod((AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest) request,
              responseObserver);
          break;
        case METHODID_DELETE_ALARM_TRACKER_INDEX:
          serviceImpl.deleteAlarmTrackerIndex((AlarmTrackerOuterClass.DeleteAlarmTrackerRequest) request,
              responseObserver);
          break;
        case METHODID_ACK_ALARM_TRACKER_ALARMS:
          serviceImpl.ackAlarmTrackerAlarms((AlarmTrackerOuterClass.AckAlarmTrackerRequest) request,
              responseObserver);
          break;
        case METHODID_APPLY_ALARM_TRACKER_CONFIG:
          serviceImpl.applyAlarmTrackerConfig((AlarmTrackerOuterClass.ApplyAlarmTrackerRequest) request,
              responseObserver);
          break;
        // bindService only ever passes ids 0 to 4. The public constructor still accepts any int,
        // and any other id throws AssertionError on its first call.
        default:
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    @Override
    public StreamObserver invoke(
        StreamObserver responseObserver) {
      // With only a default branch, this throws AssertionError whatever methodId holds.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the service descriptor. It is null until getServiceDescriptor first runs and is then
   * kept for the life of the class.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Uses double-checked locking like the method getters, but with an explicit local result. Inside
   * the lock it calls those getters, which synchronize on the same class object. Java monitors are
   * reentrant, so this nesting cannot deadlock.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AlarmTrackerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // ServiceDescriptor requires each added method's full name to start with this same
          // service name. That holds here because every descriptor was built from SERVICE_NAME.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          builder.addMethod(getCreateAlarmTrackerIndexWithConfigMethod());
          builder.addMethod(getChangeAlarmTrackerTimePeriodMethod());
          builder.addMethod(getDeleteAlarmTrackerIndexMethod());
          builder.addMethod(getAckAlarmTrackerAlarmsMethod());
          builder.addMethod(getApplyAlarmTrackerConfigMethod());
          // The field is assigned only after all five methods have been added, so any reader sees
          // the complete descriptor or null.
          serviceDescriptor = result = builder.build();
        }
      }
    }
    // Later callers get this same instance, which bindService also uses to key every server
    // definition.
    return result;
  }
}
