/*
 * Describes a twelve-method remote service named by SERVICE_NAME for the gRPC library and gives
 * both sides of it: client stubs that send a request and get a reply, and a server base class
 * whose methods a subclass overrides. Each descriptor getter builds its MethodDescriptor once, on
 * first call, and caches it in a volatile static field. The stubs, bindService and
 * getServiceDescriptor all read descriptors through these getters, so client and server share one
 * instance per call. On the server, bindService pairs each descriptor with a MethodHandlers object
 * carrying an integer id, and MethodHandlers.invoke switches on that id to reach the matching
 * ImplBase method.
 */
package hsc;

import io.grpc.stub.ServerCalls;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * Acts only as a namespace for static descriptors, stub factories and nested classes. Callers
 * reach everything through static members, and all twelve calls are declared unary, one request
 * message and one reply message.
 */
public final class ActivityManagerInterfaceGrpc {

  /**
   * Private, so no instance of the holder class is ever created; all state lives in static fields.
   */
  private ActivityManagerInterfaceGrpc() {}

  /**
   * Service name that getServiceDescriptor builds on. The descriptor getters spell the same text
   * as a literal rather than using this constant, so renaming the service means changing both.
   * grpc's ServerServiceDefinition builder checks that each bound method's full name starts with
   * the service name, so a mismatch would make bindService fail.
   */
  public static final String SERVICE_NAME = "hsc.ActivityManagerInterface";

  // Method descriptors are built lazily with double-checked locking.
  private static volatile MethodDescriptor<UnitTimelineMessages.SubscribeUnitTimelineRequest,
      UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod;

  /**
   * Returns the SubscribeUnitTimeline descriptor, building it on the first call. The first read
   * takes no lock, so later calls cost one volatile read. Only when the field is still null does a
   * thread take the class lock, check again, and build. Two threads racing on the first call
   * therefore still share one instance, because the second one finds the field set at the inner
   * check.
   */
  public static MethodDescriptor<UnitTimelineMessages.SubscribeUnitTimelineRequest,
      UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod() {
    // Local copy, so the volatile field is read once per check and the value returned cannot
    // change between the null test and the return.
    MethodDescriptor<UnitTimelineMessages.SubscribeUnitTimelineRequest, UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod;
    // Fast path: once the field is published, no lock is taken at all.
    if ((getSubscribeUnitTimelineMethod = ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod) == null) {
      // The class object is the one lock shared by all twelve getters and getServiceDescriptor.
      // The latter calls these getters while already holding it, which works because Java monitors
      // are reentrant.
      synchronized (ActivityManagerInterfaceGrpc.class) {
        // Second check under the lock. Another thread may have built and published the descriptor
        // between the unlocked read and taking the lock, and building again would replace an
        // instance that others already hold.
        if ((getSubscribeUnitTimelineMethod = ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod) == null) {
          // The builder is used raw, so it is the marshaller choices below, not the compiler, that
          // tie this descriptor to these two message types.
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // Declared UNARY: exactly one request and one reply. The stubs call it through unary
          // helpers and bindService wraps it with asyncUnaryCall, so all of them must agree with
          // this type. The Subscribe prefix in the name does not make it a stream.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins service and method with a slash, giving
          // "hsc.ActivityManagerInterface/SubscribeUnitTimeline". This path is what client and
          // server match on, so both sides must use the same text.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "SubscribeUnitTimeline"));
          // Marks calls to this method for sampling by grpc's local tracing.
          builder.setSampledToLocalTracing(true);
          // The default instance is the prototype from which the lite marshaller learns how to
          // parse incoming bytes into this message type.
          UnitTimelineMessages.SubscribeUnitTimelineRequest requestDefaultInstance =
              UnitTimelineMessages.SubscribeUnitTimelineRequest.getDefaultInstance();
          // Request marshaller: it writes requests on the client and parses them on the server.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          UnitTimelineMessages.SubscribeUnitTimelineReply responseDefaultInstance =
              UnitTimelineMessages.SubscribeUnitTimelineReply.getDefaultInstance();
          // Reply marshaller, built the same way from the reply's default instance; it parses what
          // the server sends back to the client.
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          // Assigns the local first and then the volatile field in one expression. The volatile
          // write comes after build() returns, so any thread that later sees a non-null field also
          // sees a fully built descriptor.
          ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod = getSubscribeUnitTimelineMethod = builder.build();
        }
      }
    }
    // Non-null on every path: either read from the field or just built under the lock.
    return getSubscribeUnitTimelineMethod;
  }

  /**
   * Cache for the CreateUnitTimelineIndex descriptor. It stays null until its getter first runs
   * and is never reassigned after that.
   */
  private static volatile MethodDescriptor<UnitTimelineMessages.CreateUnitTimelineIndexRequest,
      UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod;

  /**
   * Same double-checked build as the SubscribeUnitTimeline getter. Only the method name and the
   * request and reply types differ.
   */
  public static MethodDescriptor<UnitTimelineMessages.CreateUnitTimelineIndexRequest,
      UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod() {
    MethodDescriptor<UnitTimelineMessages.CreateUnitTimelineIndexRequest, UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod;
    if ((getCreateUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getCreateUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Path on the wire is "hsc.ActivityManagerInterface/CreateUnitTimelineIndex".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "CreateUnitTimelineIndex"));
          builder.setSampledToLocalTracing(true);
          UnitTimelineMessages.CreateUnitTimelineIndexRequest requestDefaultInstance =
              UnitTimelineMessages.CreateUnitTimelineIndexRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          UnitTimelineMessages.CreateUnitTimelineIndexReply responseDefaultInstance =
              UnitTimelineMessages.CreateUnitTimelineIndexReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod = getCreateUnitTimelineIndexMethod = builder.build();
        }
      }
    }
    return getCreateUnitTimelineIndexMethod;
  }

  /**
   * Cache for the DeleteUnitTimelineIndex descriptor, written once under the class lock.
   */
  private static volatile MethodDescriptor<UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
      UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod;

  /**
   * Lazily builds the DeleteUnitTimelineIndex descriptor with the unlocked check, the lock and the
   * recheck used by every getter here.
   */
  public static MethodDescriptor<UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
      UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod() {
    MethodDescriptor<UnitTimelineMessages.DeleteUnitTimelineIndexRequest, UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod;
    if ((getDeleteUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getDeleteUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Resolves to "hsc.ActivityManagerInterface/DeleteUnitTimelineIndex".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "DeleteUnitTimelineIndex"));
          builder.setSampledToLocalTracing(true);
          UnitTimelineMessages.DeleteUnitTimelineIndexRequest requestDefaultInstance =
              UnitTimelineMessages.DeleteUnitTimelineIndexRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          UnitTimelineMessages.DeleteUnitTimelineIndexReply responseDefaultInstance =
              UnitTimelineMessages.DeleteUnitTimelineIndexReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod = getDeleteUnitTimelineIndexMethod = builder.build();
        }
      }
    }
    return getDeleteUnitTimelineIndexMethod;
  }

  /**
   * Cache for the SetViewDefinition descriptor; it is null only before the first call to its
   * getter.
   */
  private static volatile MethodDescriptor<UnitTimelineMessages.SetViewDefinitionRequest,
      UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod;

  /**
   * Builds or returns the cached SetViewDefinition descriptor. The unary type and the lite
   * marshallers match the other getters.
   */
  public static MethodDescriptor<UnitTimelineMessages.SetViewDefinitionRequest,
      UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod() {
    MethodDescriptor<UnitTimelineMessages.SetViewDefinitionRequest, UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod;
    if ((getSetViewDefinitionMethod = ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSetViewDefinitionMethod = ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/SetViewDefinition".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "SetViewDefinition"));
          builder.setSampledToLocalTracing(true);
          UnitTimelineMessages.SetViewDefinitionRequest requestDefaultInstance =
              UnitTimelineMessages.SetViewDefinitionRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          UnitTimelineMessages.SetViewDefinitionReply responseDefaultInstance =
              UnitTimelineMessages.SetViewDefinitionReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod = getSetViewDefinitionMethod = builder.build();
        }
      }
    }
    return getSetViewDefinitionMethod;
  }

  /**
   * Cache for the CreateActivity descriptor. This and the getters below use message types from
   * ActivityCreationAndDataMessages rather than UnitTimelineMessages.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.CreateActivityRequest,
      ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod;

  /**
   * Returns the single CreateActivity descriptor instance. bindService and getServiceDescriptor
   * must both receive this same object, which the cache guarantees.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.CreateActivityRequest,
      ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.CreateActivityRequest, ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod;
    if ((getCreateActivityMethod = ActivityManagerInterfaceGrpc.getCreateActivityMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getCreateActivityMethod = ActivityManagerInterfaceGrpc.getCreateActivityMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/CreateActivity".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "CreateActivity"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.CreateActivityRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.CreateActivityRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.CreateActivityReply responseDefaultInstance =
              ActivityCreationAndDataMessages.CreateActivityReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getCreateActivityMethod = getCreateActivityMethod = builder.build();
        }
      }
    }
    return getCreateActivityMethod;
  }

  /**
   * Cache for the GetActivityEntities descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
      ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod;

  /**
   * Lazily built GetActivityEntities descriptor, following the same locking steps as the first
   * getter.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
      ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.GetActivityEntitiesRequest, ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod;
    if ((getGetActivityEntitiesMethod = ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetActivityEntitiesMethod = ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/GetActivityEntities".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "GetActivityEntities"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.GetActivityEntitiesRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityEntitiesRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.GetActivityEntitiesReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityEntitiesReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod = getGetActivityEntitiesMethod = builder.build();
        }
      }
    }
    return getGetActivityEntitiesMethod;
  }

  /**
   * Cache for the SubscribeActivityData descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
      ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod;

  /**
   * Builds the SubscribeActivityData descriptor once. Like SubscribeUnitTimeline, it is unary, so
   * each call yields exactly one reply message.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
      ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.SubscribeActivityDataRequest, ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod;
    if ((getSubscribeActivityDataMethod = ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSubscribeActivityDataMethod = ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/SubscribeActivityData".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "SubscribeActivityData"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.SubscribeActivityDataRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.SubscribeActivityDataRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.SubscribeActivityDataReply responseDefaultInstance =
              ActivityCreationAndDataMessages.SubscribeActivityDataReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod = getSubscribeActivityDataMethod = builder.build();
        }
      }
    }
    return getSubscribeActivityDataMethod;
  }

  /**
   * Cache for the GetActivityMetaData descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
      ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod;

  /**
   * Returns the cached GetActivityMetaData descriptor, creating it under the class lock on first
   * use.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
      ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.GetActivityMetaDataRequest, ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod;
    if ((getGetActivityMetaDataMethod = ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetActivityMetaDataMethod = ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/GetActivityMetaData".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "GetActivityMetaData"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.GetActivityMetaDataRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityMetaDataRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.GetActivityMetaDataReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityMetaDataReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod = getGetActivityMetaDataMethod = builder.build();
        }
      }
    }
    return getGetActivityMetaDataMethod;
  }

  /**
   * Cache for the GetReferenceBatches descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
      ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod;

  /**
   * Lazily built GetReferenceBatches descriptor. Its request and reply marshallers come from the
   * two default instances below.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
      ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.GetReferenceBatchesRequest, ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod;
    if ((getGetReferenceBatchesMethod = ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetReferenceBatchesMethod = ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/GetReferenceBatches".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "GetReferenceBatches"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.GetReferenceBatchesRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetReferenceBatchesRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.GetReferenceBatchesReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetReferenceBatchesReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod = getGetReferenceBatchesMethod = builder.build();
        }
      }
    }
    return getGetReferenceBatchesMethod;
  }

  /**
   * Cache for the SetReferenceBatch descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.SetReferenceBatchRequest,
      ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod;

  /**
   * Builds or returns the SetReferenceBatch descriptor. The name is singular, unlike
   * GetReferenceBatches, and the path below must keep that exact spelling.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.SetReferenceBatchRequest,
      ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.SetReferenceBatchRequest, ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod;
    if ((getSetReferenceBatchMethod = ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSetReferenceBatchMethod = ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/SetReferenceBatch".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "SetReferenceBatch"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.SetReferenceBatchRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.SetReferenceBatchRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.SetReferenceBatchReply responseDefaultInstance =
              ActivityCreationAndDataMessages.SetReferenceBatchReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod = getSetReferenceBatchMethod = builder.build();
        }
      }
    }
    return getSetReferenceBatchMethod;
  }

  /**
   * Cache for the WriteParameters descriptor.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.WriteParametersRequest,
      ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod;

  /**
   * Returns the single WriteParameters descriptor, built with the shared double-checked pattern.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.WriteParametersRequest,
      ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.WriteParametersRequest, ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod;
    if ((getWriteParametersMethod = ActivityManagerInterfaceGrpc.getWriteParametersMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getWriteParametersMethod = ActivityManagerInterfaceGrpc.getWriteParametersMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/WriteParameters".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "WriteParameters"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.WriteParametersRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.WriteParametersRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.WriteParametersReply responseDefaultInstance =
              ActivityCreationAndDataMessages.WriteParametersReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getWriteParametersMethod = getWriteParametersMethod = builder.build();
        }
      }
    }
    return getWriteParametersMethod;
  }

  /**
   * Cache for the RunEsigOperation descriptor, the last of the twelve.
   */
  private static volatile MethodDescriptor<ActivityCreationAndDataMessages.RunEsigOperationRequest,
      ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod;

  /**
   * Builds or returns the RunEsigOperation descriptor. getServiceDescriptor adds it last, after
   * WriteParameters.
   */
  public static MethodDescriptor<ActivityCreationAndDataMessages.RunEsigOperationRequest,
      ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod() {
    MethodDescriptor<ActivityCreationAndDataMessages.RunEsigOperationRequest, ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod;
    if ((getRunEsigOperationMethod = ActivityManagerInterfaceGrpc.getRunEsigOperationMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getRunEsigOperationMethod = ActivityManagerInterfaceGrpc.getRunEsigOperationMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Method path "hsc.ActivityManagerInterface/RunEsigOperation".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.ActivityManagerInterface", "RunEsigOperation"));
          builder.setSampledToLocalTracing(true);
          ActivityCreationAndDataMessages.RunEsigOperationRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.RunEsigOperationRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefaultInstance));
          ActivityCreationAndDataMessages.RunEsigOperationReply responseDefaultInstance =
              ActivityCreationAndDataMessages.RunEsigOperationReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefaultInstance));
          ActivityManagerInterfaceGrpc.getRunEsigOperationMethod = getRunEsigOperationMethod = builder.build();
        }
      }
    }
    return getRunEsigOperationMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static ActivityManagerInterfaceStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub calls the anonymous factory with the channel and default
    // CallOptions, so the new stub starts with no deadline or credentials until the caller sets
    // them with the stub's with-methods.
    return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ActivityManagerInterfaceStub>() {
      // The factory is used only for this first stub; later copies with changed options come from
      // the stub's own build method.
      @java.lang.Override
      public ActivityManagerInterfaceStub newStub(Channel channel, CallOptions callOptions) {
        // The factory may call the private constructor because the stub class is nested in this
        // one.
        return new ActivityManagerInterfaceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static ActivityManagerInterfaceBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory approach for the blocking stub. A stub from here blocks the calling thread on
    // every call.
    return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ActivityManagerInterfaceBlockingStub>() {
      @java.lang.Override
      public ActivityManagerInterfaceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        // Creates the blocking stub directly; option changes later go through its build override.
        return new ActivityManagerInterfaceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static ActivityManagerInterfaceFutureStub newFutureStub(
      Channel channel) {
    // Same factory approach for the future stub, whose calls return a ListenableFuture.
    return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ActivityManagerInterfaceFutureStub>() {
      @java.lang.Override
      public ActivityManagerInterfaceFutureStub newStub(Channel channel, CallOptions callOptions) {
        // Creates the future stub that holds the channel and options it was given.
        return new ActivityManagerInterfaceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * This is the server-side base class. Each method's default body ignores the request and passes
   * only the method's descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall. A subclass overrides the methods it
   * serves, while bindService registers all twelve regardless.
   */
  public static abstract class ActivityManagerInterfaceImplBase {

    /**
     * Override to serve SubscribeUnitTimeline. An override must finish the call through
     * responseObserver, normally one onNext with the reply and then onCompleted, or a single
     * onError.
     */
    public void subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request,
        StreamObserver<UnitTimelineMessages.SubscribeUnitTimelineReply> responseObserver) {
      // asyncUnimplementedUnaryCall reports an UNIMPLEMENTED status through onError. It uses the
      // descriptor only to name the method in that status.
      ServerCalls.asyncUnimplementedUnaryCall(getSubscribeUnitTimelineMethod(), responseObserver);
    }

    /**
     * Override to serve CreateUnitTimelineIndex; the client waits until the observer is completed
     * or fails.
     */
    public void createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request,
        StreamObserver<UnitTimelineMessages.CreateUnitTimelineIndexReply> responseObserver) {
      // Without an override, the client receives UNIMPLEMENTED for CreateUnitTimelineIndex.
      ServerCalls.asyncUnimplementedUnaryCall(getCreateUnitTimelineIndexMethod(), responseObserver);
    }

    /**
     * Override to serve DeleteUnitTimelineIndex, ending the call through responseObserver.
     */
    public void deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request,
        StreamObserver<UnitTimelineMessages.DeleteUnitTimelineIndexReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteUnitTimelineIndexMethod(), responseObserver);
    }

    /**
     * Override to serve SetViewDefinition, ending the call through responseObserver.
     */
    public void setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request,
        StreamObserver<UnitTimelineMessages.SetViewDefinitionReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetViewDefinitionMethod(), responseObserver);
    }

    /**
     * Override to serve CreateActivity. invoke reaches it for handler id 4.
     */
    public void createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request,
        StreamObserver<ActivityCreationAndDataMessages.CreateActivityReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateActivityMethod(), responseObserver);
    }

    /**
     * Override to serve GetActivityEntities; reached for handler id 5.
     */
    public void getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetActivityEntitiesReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetActivityEntitiesMethod(), responseObserver);
    }

    /**
     * Override to serve SubscribeActivityData. Because the call is unary, the override should send
     * exactly one reply before onCompleted.
     */
    public void subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request,
        StreamObserver<ActivityCreationAndDataMessages.SubscribeActivityDataReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSubscribeActivityDataMethod(), responseObserver);
    }

    /**
     * Override to serve GetActivityMetaData; reached for handler id 7.
     */
    public void getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetActivityMetaDataReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetActivityMetaDataMethod(), responseObserver);
    }

    /**
     * Override to serve GetReferenceBatches; reached for handler id 8.
     */
    public void getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetReferenceBatchesReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetReferenceBatchesMethod(), responseObserver);
    }

    /**
     * Override to serve SetReferenceBatch; reached for handler id 9.
     */
    public void setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request,
        StreamObserver<ActivityCreationAndDataMessages.SetReferenceBatchReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetReferenceBatchMethod(), responseObserver);
    }

    /**
     * Override to serve WriteParameters; reached for handler id 10.
     */
    public void writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request,
        StreamObserver<ActivityCreationAndDataMessages.WriteParametersReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWriteParametersMethod(), responseObserver);
    }

    /**
     * Override to serve RunEsigOperation; reached for handler id 11, the highest id.
     */
    public void runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request,
        StreamObserver<ActivityCreationAndDataMessages.RunEsigOperationReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRunEsigOperationMethod(), responseObserver);
    }

    /**
     * Builds the table a grpc Server uses to route calls to this object. It is final, so the set
     * of methods and their ids is fixed, and a subclass changes behaviour only through the handler
     * overrides. Each handler is a new MethodHandlers holding this instance and one METHODID
     * constant. asyncUnaryCall adapts it into a call handler that reads one request and then calls
     * invoke.
     */
    public final ServerServiceDefinition bindService() {
      // Starting from getServiceDescriptor makes build() check the bound methods against it. Every
      // descriptor entry needs a handler, each handler must use the very same descriptor instance,
      // and no extra handler is allowed.
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      // Id 0 pairs with the SubscribeUnitTimeline descriptor, and invoke's case 0 calls
      // subscribeUnitTimeline. Swapping ids between entries would route calls to the wrong method
      // and break the casts in invoke.
      builder.addMethod(
          getSubscribeUnitTimelineMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UnitTimelineMessages.SubscribeUnitTimelineRequest,
              UnitTimelineMessages.SubscribeUnitTimelineReply>(
                this, METHODID_SUBSCRIBE_UNIT_TIMELINE)));
      // Id 1, so CreateUnitTimelineIndex calls reach createUnitTimelineIndex.
      builder.addMethod(
          getCreateUnitTimelineIndexMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UnitTimelineMessages.CreateUnitTimelineIndexRequest,
              UnitTimelineMessages.CreateUnitTimelineIndexReply>(
                this, METHODID_CREATE_UNIT_TIMELINE_INDEX)));
      // Id 2, so DeleteUnitTimelineIndex calls reach deleteUnitTimelineIndex.
      builder.addMethod(
          getDeleteUnitTimelineIndexMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
              UnitTimelineMessages.DeleteUnitTimelineIndexReply>(
                this, METHODID_DELETE_UNIT_TIMELINE_INDEX)));
      // Id 3, so SetViewDefinition calls reach setViewDefinition.
      builder.addMethod(
          getSetViewDefinitionMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              UnitTimelineMessages.SetViewDefinitionRequest,
              UnitTimelineMessages.SetViewDefinitionReply>(
                this, METHODID_SET_VIEW_DEFINITION)));
      // A call on path "hsc.ActivityManagerInterface/CreateActivity" lands on this entry. Its
      // handler carries id 4 (METHODID_CREATE_ACTIVITY), so invoke takes case 4, casts the request
      // to CreateActivityRequest and calls createActivity.
      builder.addMethod(
          getCreateActivityMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.CreateActivityRequest,
              ActivityCreationAndDataMessages.CreateActivityReply>(
                this, METHODID_CREATE_ACTIVITY)));
      // Id 5, so GetActivityEntities calls reach getActivityEntities.
      builder.addMethod(
          getGetActivityEntitiesMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
              ActivityCreationAndDataMessages.GetActivityEntitiesReply>(
                this, METHODID_GET_ACTIVITY_ENTITIES)));
      // Id 6, so SubscribeActivityData calls reach subscribeActivityData, still as a unary call.
      builder.addMethod(
          getSubscribeActivityDataMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
              ActivityCreationAndDataMessages.SubscribeActivityDataReply>(
                this, METHODID_SUBSCRIBE_ACTIVITY_DATA)));
      // Id 7, so GetActivityMetaData calls reach getActivityMetaData.
      builder.addMethod(
          getGetActivityMetaDataMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
              ActivityCreationAndDataMessages.GetActivityMetaDataReply>(
                this, METHODID_GET_ACTIVITY_META_DATA)));
      // Id 8, so GetReferenceBatches calls reach getReferenceBatches.
      builder.addMethod(
          getGetReferenceBatchesMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
              ActivityCreationAndDataMessages.GetReferenceBatchesReply>(
                this, METHODID_GET_REFERENCE_BATCHES)));
      // Id 9, so SetReferenceBatch calls reach setReferenceBatch.
      builder.addMethod(
          getSetReferenceBatchMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.SetReferenceBatchRequest,
              ActivityCreationAndDataMessages.SetReferenceBatchReply>(
                this, METHODID_SET_REFERENCE_BATCH)));
      // Id 10, so WriteParameters calls reach writeParameters.
      builder.addMethod(
          getWriteParametersMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.WriteParametersRequest,
              ActivityCreationAndDataMessages.WriteParametersReply>(
                this, METHODID_WRITE_PARAMETERS)));
      // Id 11, so RunEsigOperation calls reach runEsigOperation.
      builder.addMethod(
          getRunEsigOperationMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ActivityCreationAndDataMessages.RunEsigOperationRequest,
              ActivityCreationAndDataMessages.RunEsigOperationReply>(
                this, METHODID_RUN_ESIG_OPERATION)));
      // build throws IllegalStateException if the descriptor entries and the bound methods differ.
      return builder.build();
    }
  }

  /**
   * Async client stub. Each call returns at once, and the reply or error is delivered later to the
   * given StreamObserver on a thread chosen by the channel's executor. Stub instances are
   * immutable, so changing options produces a new stub through build.
   */
  public static final class ActivityManagerInterfaceStub extends io.grpc.stub.AbstractAsyncStub<ActivityManagerInterfaceStub> {
    private ActivityManagerInterfaceStub(Channel channel,
        CallOptions callOptions) {
      // Stores the channel and options that getChannel and getCallOptions return for every call
      // made on this stub.
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as withDeadline, to make a copy carrying the new
     * options. Returning the concrete type keeps those methods returning
     * ActivityManagerInterfaceStub.
     */
    @java.lang.Override
    public ActivityManagerInterfaceStub build(
        Channel channel,
        CallOptions callOptions) {
      return new ActivityManagerInterfaceStub(channel, callOptions);
    }

    public void subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request,
        StreamObserver<UnitTimelineMessages.SubscribeUnitTimelineReply> responseObserver) {
      // Opens a fresh ClientCall with the stub's current options, sends the single request and
      // half-closes. The observer then gets onNext with the reply and onCompleted, or onError with
      // the failure status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubscribeUnitTimelineMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request,
        StreamObserver<UnitTimelineMessages.CreateUnitTimelineIndexReply> responseObserver) {
      // Same sequence for CreateUnitTimelineIndex; a new call object is created for each
      // invocation.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUnitTimelineIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request,
        StreamObserver<UnitTimelineMessages.DeleteUnitTimelineIndexReply> responseObserver) {
      // Async DeleteUnitTimelineIndex; the result or error arrives only through responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUnitTimelineIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request,
        StreamObserver<UnitTimelineMessages.SetViewDefinitionReply> responseObserver) {
      // Async SetViewDefinition using the stub's options as they were when the stub was built.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetViewDefinitionMethod(), getCallOptions()), request, responseObserver);
    }

    public void createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request,
        StreamObserver<ActivityCreationAndDataMessages.CreateActivityReply> responseObserver) {
      // Async CreateActivity. The request travels through the marshaller from
      // getCreateActivityMethod.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateActivityMethod(), getCallOptions()), request, responseObserver);
    }

    public void getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetActivityEntitiesReply> responseObserver) {
      // Async GetActivityEntities; this method returns before the server replies.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetActivityEntitiesMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request,
        StreamObserver<ActivityCreationAndDataMessages.SubscribeActivityDataReply> responseObserver) {
      // Async SubscribeActivityData. The observer sees one reply, because the descriptor is unary.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubscribeActivityDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetActivityMetaDataReply> responseObserver) {
      // Async GetActivityMetaData, following the same call sequence.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetActivityMetaDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request,
        StreamObserver<ActivityCreationAndDataMessages.GetReferenceBatchesReply> responseObserver) {
      // Async GetReferenceBatches, following the same call sequence.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetReferenceBatchesMethod(), getCallOptions()), request, responseObserver);
    }

    public void setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request,
        StreamObserver<ActivityCreationAndDataMessages.SetReferenceBatchReply> responseObserver) {
      // Async SetReferenceBatch, following the same call sequence.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetReferenceBatchMethod(), getCallOptions()), request, responseObserver);
    }

    public void writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request,
        StreamObserver<ActivityCreationAndDataMessages.WriteParametersReply> responseObserver) {
      // Async WriteParameters, following the same call sequence.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWriteParametersMethod(), getCallOptions()), request, responseObserver);
    }

    public void runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request,
        StreamObserver<ActivityCreationAndDataMessages.RunEsigOperationReply> responseObserver) {
      // Async RunEsigOperation, following the same call sequence.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRunEsigOperationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits on the calling thread until the reply arrives and
   * returns it. A failed call is thrown from the method as a StatusRuntimeException instead of
   * being returned.
   */
  public static final class ActivityManagerInterfaceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ActivityManagerInterfaceBlockingStub> {
    private ActivityManagerInterfaceBlockingStub(Channel channel,
        CallOptions callOptions) {
      // Keeps the channel and options that every blocking call here passes on.
      super(channel, callOptions);
    }

    /**
     * Lets with-methods such as withDeadline return a blocking stub copy with the changed options.
     */
    @java.lang.Override
    public ActivityManagerInterfaceBlockingStub build(
        Channel channel,
        CallOptions callOptions) {
      return new ActivityManagerInterfaceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the SubscribeUnitTimeline reply and returns that one message.
     */
    public UnitTimelineMessages.SubscribeUnitTimelineReply subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request) {
      // Here the channel, descriptor and options go to ClientCalls.blockingUnaryCall as separate arguments. The async and
      // future stubs instead pass f the value returned by getChannel().h.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSubscribeUnitTimelineMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.CreateUnitTimelineIndexReply createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request) {
      // Any deadline comes from the stub's CallOptions. Without one, the call waits until the
      // server answers or the channel fails.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUnitTimelineIndexMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.DeleteUnitTimelineIndexReply deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request) {
      // Blocking DeleteUnitTimelineIndex; the caller's thread is held for the whole round trip.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUnitTimelineIndexMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.SetViewDefinitionReply setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request) {
      // Blocking SetViewDefinition, returning the parsed reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetViewDefinitionMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.CreateActivityReply createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request) {
      // Blocking CreateActivity, returning the parsed CreateActivityReply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateActivityMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetActivityEntitiesReply getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request) {
      // Blocking GetActivityEntities, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetActivityEntitiesMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.SubscribeActivityDataReply subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request) {
      // Blocking SubscribeActivityData, returning one reply rather than a stream of them.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSubscribeActivityDataMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetActivityMetaDataReply getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request) {
      // Blocking GetActivityMetaData, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetActivityMetaDataMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetReferenceBatchesReply getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request) {
      // Blocking GetReferenceBatches, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetReferenceBatchesMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.SetReferenceBatchReply setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request) {
      // Blocking SetReferenceBatch, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetReferenceBatchMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.WriteParametersReply writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request) {
      // Blocking WriteParameters, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWriteParametersMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.RunEsigOperationReply runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request) {
      // Blocking RunEsigOperation, returning its reply.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRunEsigOperationMethod(), getCallOptions(), request);
    }
  }

  /**
   * This is the future-style stub. Each method returns ListenableFuture parameterised by the reply type
   * instead of the reply itself.
   */
  public static final class ActivityManagerInterfaceFutureStub extends io.grpc.stub.AbstractFutureStub<ActivityManagerInterfaceFutureStub> {
    /**
     * Keeps the channel and options shared by all future-style calls on this stub.
     */
    private ActivityManagerInterfaceFutureStub(Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by with-methods to produce a future stub copy with changed options.
     */
    @java.lang.Override
    public ActivityManagerInterfaceFutureStub build(
        Channel channel,
        CallOptions callOptions) {
      return new ActivityManagerInterfaceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<UnitTimelineMessages.SubscribeUnitTimelineReply> subscribeUnitTimeline(
        UnitTimelineMessages.SubscribeUnitTimelineRequest request) {
      // futureUnaryCall starts the call at once and returns a future that completes with the
      // reply. A failure completes the future exceptionally with the call's status, and cancelling
      // the future cancels the call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubscribeUnitTimelineMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UnitTimelineMessages.CreateUnitTimelineIndexReply> createUnitTimelineIndex(
        UnitTimelineMessages.CreateUnitTimelineIndexRequest request) {
      // Future-style CreateUnitTimelineIndex; the call is already running when the future is
      // returned.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUnitTimelineIndexMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UnitTimelineMessages.DeleteUnitTimelineIndexReply> deleteUnitTimelineIndex(
        UnitTimelineMessages.DeleteUnitTimelineIndexRequest request) {
      // Future-style DeleteUnitTimelineIndex.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUnitTimelineIndexMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<UnitTimelineMessages.SetViewDefinitionReply> setViewDefinition(
        UnitTimelineMessages.SetViewDefinitionRequest request) {
      // Future-style SetViewDefinition.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetViewDefinitionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.CreateActivityReply> createActivity(
        ActivityCreationAndDataMessages.CreateActivityRequest request) {
      // Future-style CreateActivity; listeners added to the future run when the reply is parsed.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateActivityMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.GetActivityEntitiesReply> getActivityEntities(
        ActivityCreationAndDataMessages.GetActivityEntitiesRequest request) {
      // Future-style GetActivityEntities.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetActivityEntitiesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.SubscribeActivityDataReply> subscribeActivityData(
        ActivityCreationAndDataMessages.SubscribeActivityDataRequest request) {
      // Future-style SubscribeActivityData, which completes with a single reply.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubscribeActivityDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.GetActivityMetaDataReply> getActivityMetaData(
        ActivityCreationAndDataMessages.GetActivityMetaDataRequest request) {
      // Future-style GetActivityMetaData.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetActivityMetaDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.GetReferenceBatchesReply> getReferenceBatches(
        ActivityCreationAndDataMessages.GetReferenceBatchesRequest request) {
      // Future-style GetReferenceBatches.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetReferenceBatchesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.SetReferenceBatchReply> setReferenceBatch(
        ActivityCreationAndDataMessages.SetReferenceBatchRequest request) {
      // Future-style SetReferenceBatch.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetReferenceBatchMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.WriteParametersReply> writeParameters(
        ActivityCreationAndDataMessages.WriteParametersRequest request) {
      // Future-style WriteParameters.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWriteParametersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityCreationAndDataMessages.RunEsigOperationReply> runEsigOperation(
        ActivityCreationAndDataMessages.RunEsigOperationRequest request) {
      // Future-style RunEsigOperation.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRunEsigOperationMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, one per method, running from 0 to 11. Each value is used twice: in bindService
   * to tag a handler and in invoke's switch to pick the target. The two uses must stay in step,
   * and the values need only be distinct because they never leave this process.
   */
  private static final int METHODID_SUBSCRIBE_UNIT_TIMELINE = 0;
  private static final int METHODID_CREATE_UNIT_TIMELINE_INDEX = 1;
  private static final int METHODID_DELETE_UNIT_TIMELINE_INDEX = 2;
  private static final int METHODID_SET_VIEW_DEFINITION = 3;
  /**
   * Example: 4 tags the CreateActivity handler, and invoke's case 4 calls createActivity.
   */
  private static final int METHODID_CREATE_ACTIVITY = 4;
  private static final int METHODID_GET_ACTIVITY_ENTITIES = 5;
  private static final int METHODID_SUBSCRIBE_ACTIVITY_DATA = 6;
  private static final int METHODID_GET_ACTIVITY_META_DATA = 7;
  private static final int METHODID_GET_REFERENCE_BATCHES = 8;
  private static final int METHODID_SET_REFERENCE_BATCH = 9;
  private static final int METHODID_WRITE_PARAMETERS = 10;
  /**
   * Highest id. A new method would take 12 and need a matching case in invoke and a matching entry
   * in bindService.
   */
  private static final int METHODID_RUN_ESIG_OPERATION = 11;

  /**
   * Adapter from grpc's server call interfaces to ActivityManagerInterfaceImplBase. Each
   * registered method gets its own instance, which records which method it stands for, so one
   * class serves all twelve.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp> {
    /**
     * Target of every dispatched call. bindService sets it by passing this.
     */
    private final ActivityManagerInterfaceImplBase serviceImpl;
    /**
     * One of the METHODID constants; it decides which case invoke takes.
     */
    private final int methodId;

    /**
     * Holds the pair as given; an id outside 0 to 11 is not rejected here but only when invoke
     * runs.
     */
    public MethodHandlers(ActivityManagerInterfaceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by the unary call handler once the single request has arrived. The unchecked casts
     * hold because bindService builds each handler with type arguments matching its descriptor.
     * Pairing an id with another method's descriptor would instead fail here with a
     * ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: with methodId 9 (METHODID_SET_REFERENCE_BATCH), the request is cast to
      // SetReferenceBatchRequest and passed to setReferenceBatch with the cast observer.
      switch (methodId) {
        case METHODID_SUBSCRIBE_UNIT_TIMELINE:
          // Case 0 routes to subscribeUnitTimeline. The break in each case stops fall-through into
          // the next method.
          serviceImpl.subscribeUnitTimeline((UnitTimelineMessages.SubscribeUnitTimelineRequest) request,
              (StreamObserver<UnitTimelineMessages.SubscribeUnitTimelineReply>) responseObserver);
          break;
        case METHODID_CREATE_UNIT_TIMELINE_INDEX:
          serviceImpl.createUnitTimelineIndex((UnitTimelineMessages.CreateUnitTimelineIndexRequest) request,
              (StreamObserver<UnitTimelineMessages.CreateUnitTimelineIndexReply>) responseObserver);
          break;
        case METHODID_DELETE_UNIT_TIMELINE_INDEX:
          serviceImpl.deleteUnitTimelineIndex((UnitTimelineMessages.DeleteUnitTimelineIndexRequest) request,
              (StreamObserver<UnitTimelineMessages.DeleteUnitTimelineIndexReply>) responseObserver);
          break;
        case METHODID_SET_VIEW_DEFINITION:
          serviceImpl.setViewDefinition((UnitTimelineMessages.SetViewDefinitionRequest) request,
              (StreamObserver<UnitTimelineMessages.SetViewDefinitionReply>) responseObserver);
          break;
        case METHODID_CREATE_ACTIVITY:
          // Case 4 routes to createActivity with a CreateActivityRequest.
          serviceImpl.createActivity((ActivityCreationAndDataMessages.CreateActivityRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.CreateActivityReply>) responseObserver);
          break;
        case METHODID_GET_ACTIVITY_ENTITIES:
          serviceImpl.getActivityEntities((ActivityCreationAndDataMessages.GetActivityEntitiesRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.GetActivityEntitiesReply>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_ACTIVITY_DATA:
          serviceImpl.subscribeActivityData((ActivityCreationAndDataMessages.SubscribeActivityDataRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.SubscribeActivityDataReply>) responseObserver);
          break;
        case METHODID_GET_ACTIVITY_META_DATA:
          serviceImpl.getActivityMetaData((ActivityCreationAndDataMessages.GetActivityMetaDataRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.GetActivityMetaDataReply>) responseObserver);
          break;
        case METHODID_GET_REFERENCE_BATCHES:
          serviceImpl.getReferenceBatches((ActivityCreationAndDataMessages.GetReferenceBatchesRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.GetReferenceBatchesReply>) responseObserver);
          break;
        case METHODID_SET_REFERENCE_BATCH:
          serviceImpl.setReferenceBatch((ActivityCreationAndDataMessages.SetReferenceBatchRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.SetReferenceBatchReply>) responseObserver);
          break;
        case METHODID_WRITE_PARAMETERS:
          serviceImpl.writeParameters((ActivityCreationAndDataMessages.WriteParametersRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.WriteParametersReply>) responseObserver);
          break;
        case METHODID_RUN_ESIG_OPERATION:
          // Case 11 routes to runEsigOperation, the last id.
          serviceImpl.runEsigOperation((ActivityCreationAndDataMessages.RunEsigOperationRequest) request,
              (StreamObserver<ActivityCreationAndDataMessages.RunEsigOperationReply>) responseObserver);
          break;
        // Any id outside 0 to 11 ends here and throws AssertionError.
        default:
          throw new AssertionError();
      }
    }

    // No streaming calls are defined for this service.
    @java.lang.Override
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // bindService registers every handler through asyncUnaryCall, so grpc never calls this
      // overload. Throwing AssertionError makes any such use fail loudly.
      throw new AssertionError();
    }
  }

  /**
   * Cached service descriptor. It is null until getServiceDescriptor first runs and never
   * reassigned afterwards.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor listing all twelve methods under SERVICE_NAME. It is built once with
   * the same double-checked pattern as the method getters. bindService starts from it, so its
   * method list decides which handlers build() accepts.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Single read of the volatile field for the fast path.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        // Reread under the lock in case another thread published the descriptor first.
        result = serviceDescriptor;
        if (result == null) {
          // Method descriptors added to this builder must carry full names under SERVICE_NAME, or
          // building fails.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          // Each getter call here re-enters the class lock already held and returns the cached
          // instance, or builds it. This is what makes the descriptor hold the same objects that
          // bindService binds.
          builder.addMethod(getSubscribeUnitTimelineMethod());
          builder.addMethod(getCreateUnitTimelineIndexMethod());
          builder.addMethod(getDeleteUnitTimelineIndexMethod());
          builder.addMethod(getSetViewDefinitionMethod());
          builder.addMethod(getCreateActivityMethod());
          builder.addMethod(getGetActivityEntitiesMethod());
          builder.addMethod(getSubscribeActivityDataMethod());
          builder.addMethod(getGetActivityMetaDataMethod());
          builder.addMethod(getGetReferenceBatchesMethod());
          builder.addMethod(getSetReferenceBatchMethod());
          builder.addMethod(getWriteParametersMethod());
          builder.addMethod(getRunEsigOperationMethod());
          // Publishes the built descriptor through the volatile field so that later unlocked reads
          // see it complete.
          serviceDescriptor = result = builder.build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path.
    return result;
  }
}
