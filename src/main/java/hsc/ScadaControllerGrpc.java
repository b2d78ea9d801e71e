/*
 * Defines the seven unary calls of the hsc.ScadaController gRPC service and provides the client
 * stubs and the server base class that use them. Each call's MethodDescriptor is built on first
 * request and cached in a volatile static field, and getServiceDescriptor gathers all seven into
 * one ServiceDescriptor. A client gets an async, blocking or future stub from a Channel, and every
 * stub method passes the matching descriptor and the stub's CallOptions to io.grpc ClientCalls. On
 * the server, a subclass of ScadaControllerImplBase overrides the calls it serves and registers
 * through bindService, which pairs each descriptor with a MethodHandlers whose numeric id routes
 * requests back to the matching override.
 */
package hsc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.stub.ServerCalls;

/**
 * Holds static members only. Its mutable state is eight lazily built descriptor fields, all
 * guarded by the same class monitor.
 */
public final class ScadaControllerGrpc {

  /**
   * The private constructor stops instantiation, because every entry point here is static.
   */
  private ScadaControllerGrpc() {}

  /**
   * Service prefix for every full method name. generateFullMethodName joins it to the method with
   * a slash, so the create call travels as hsc.ScadaController/CreateTableCursor. Client and
   * server must agree on this exact string for calls to match.
   */
  public static final String SERVICE_NAME = "hsc.ScadaController";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;

  /**
   * Returns the cached descriptor for the unary CreateTableCursor call and builds it on first use.
   * The request marshaller parses CreateCursorRequest and the response marshaller parses
   * CursorUpdate; both come from the messages' default instances through the protobuf-lite
   * marshaller.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod() {
    // The local copy means the volatile field is read only once on the fast path, after the
    // descriptor already exists.
    io.grpc.MethodDescriptor<TableCursorMessages.CreateCursorRequest, TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;
    // Double-checked locking. The first null test runs without a lock. The second test runs under
    // the lock, so two racing threads build at most one descriptor, and every caller sees that
    // one.
    if ((getCreateTableCursorMethod = ScadaControllerGrpc.getCreateTableCursorMethod) == null) {
      // The lock is the ScadaControllerGrpc class object. Every descriptor getter and
      // getServiceDescriptor share it. Java monitors are reentrant, so getServiceDescriptor can
      // call these getters while it already holds the lock.
      synchronized (ScadaControllerGrpc.class) {
        if ((getCreateTableCursorMethod = ScadaControllerGrpc.getCreateTableCursorMethod) == null) {
          // The field is assigned only after build() returns. Because it is volatile, threads
          // taking the unlocked path see a fully built descriptor. setSampledToLocalTracing(true)
          // marks the method for local trace sampling.
          ScadaControllerGrpc.getCreateTableCursorMethod = getCreateTableCursorMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.CreateCursorRequest, TableCursorMessages.CursorUpdate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateTableCursor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CreateCursorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorUpdate.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateTableCursorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;

  /**
   * Cached descriptor for DestroyCursor, built with the same double-checked pattern as the create
   * call. It pairs DestroyCursorRequest with its own CursorDestroyed response, not with a
   * CursorUpdate.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod() {
    // Local copy of the volatile field, so the common path reads it once.
    io.grpc.MethodDescriptor<TableCursorMessages.DestroyCursorRequest, TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;
    if ((getDestroyCursorMethod = ScadaControllerGrpc.getDestroyCursorMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getDestroyCursorMethod = ScadaControllerGrpc.getDestroyCursorMethod) == null) {
          ScadaControllerGrpc.getDestroyCursorMethod = getDestroyCursorMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.DestroyCursorRequest, TableCursorMessages.CursorDestroyed>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DestroyCursor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.DestroyCursorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorDestroyed.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDestroyCursorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;

  /**
   * Descriptor for KeepTableCursorAlive, pairing KeepCursorAliveRequest with CursorKeptAlive. It
   * is built lazily and cached like the other descriptors.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod() {
    io.grpc.MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest, TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;
    if ((getKeepTableCursorAliveMethod = ScadaControllerGrpc.getKeepTableCursorAliveMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getKeepTableCursorAliveMethod = ScadaControllerGrpc.getKeepTableCursorAliveMethod) == null) {
          ScadaControllerGrpc.getKeepTableCursorAliveMethod = getKeepTableCursorAliveMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.KeepCursorAliveRequest, TableCursorMessages.CursorKeptAlive>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "KeepTableCursorAlive"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.KeepCursorAliveRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorKeptAlive.getDefaultInstance()))
              .build();
        }
      }
    }
    return getKeepTableCursorAliveMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;

  /**
   * Descriptor for UpdateTableCursor. Its response type, CursorUpdate, is also returned by the
   * create, lock and GetUpdate calls, so four of the seven calls decode replies with the same
   * message type.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod() {
    io.grpc.MethodDescriptor<TableCursorMessages.UpdateCursorRequest, TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;
    if ((getUpdateTableCursorMethod = ScadaControllerGrpc.getUpdateTableCursorMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getUpdateTableCursorMethod = ScadaControllerGrpc.getUpdateTableCursorMethod) == null) {
          ScadaControllerGrpc.getUpdateTableCursorMethod = getUpdateTableCursorMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.UpdateCursorRequest, TableCursorMessages.CursorUpdate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateTableCursor"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.UpdateCursorRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorUpdate.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateTableCursorMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;

  /**
   * Descriptor for SetTableLockedState. It takes a LockTableRequest and, like the create and
   * update calls, answers with a CursorUpdate.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod() {
    io.grpc.MethodDescriptor<TableCursorMessages.LockTableRequest, TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;
    if ((getSetTableLockedStateMethod = ScadaControllerGrpc.getSetTableLockedStateMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getSetTableLockedStateMethod = ScadaControllerGrpc.getSetTableLockedStateMethod) == null) {
          ScadaControllerGrpc.getSetTableLockedStateMethod = getSetTableLockedStateMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.LockTableRequest, TableCursorMessages.CursorUpdate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetTableLockedState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.LockTableRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorUpdate.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetTableLockedStateMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getKeepAliveMethod;

  /**
   * Descriptor for the service-level KeepAlive call. Both its request and its response are
   * google.protobuf.Empty, so neither direction carries fields.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getKeepAliveMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.google.protobuf.Empty> getKeepAliveMethod;
    if ((getKeepAliveMethod = ScadaControllerGrpc.getKeepAliveMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getKeepAliveMethod = ScadaControllerGrpc.getKeepAliveMethod) == null) {
          ScadaControllerGrpc.getKeepAliveMethod = getKeepAliveMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "KeepAlive"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getKeepAliveMethod;
  }

  private static volatile io.grpc.MethodDescriptor<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod;

  /**
   * Descriptor for GetUpdate, pairing GetUpdateRequest with CursorUpdate. It is built and cached
   * with the same double-checked pattern.
   */
  public static io.grpc.MethodDescriptor<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod() {
    io.grpc.MethodDescriptor<TableCursorMessages.GetUpdateRequest, TableCursorMessages.CursorUpdate> getGetUpdateMethod;
    if ((getGetUpdateMethod = ScadaControllerGrpc.getGetUpdateMethod) == null) {
      synchronized (ScadaControllerGrpc.class) {
        if ((getGetUpdateMethod = ScadaControllerGrpc.getGetUpdateMethod) == null) {
          ScadaControllerGrpc.getGetUpdateMethod = getGetUpdateMethod = 
              io.grpc.MethodDescriptor.<TableCursorMessages.GetUpdateRequest, TableCursorMessages.CursorUpdate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.GetUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TableCursorMessages.CursorUpdate.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUpdateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ScadaControllerStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this anonymous factory to build the first stub. The factory can
    // reach the stub's private constructor because this is the enclosing class.
    io.grpc.stub.AbstractStub.StubFactory<ScadaControllerStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ScadaControllerStub>() {
        @java.lang.Override
        public ScadaControllerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ScadaControllerStub(channel, callOptions);
        }
      };
    // newStub supplies default CallOptions. Copies carrying a deadline or other options are made
    // later through the stub's build override.
    return ScadaControllerStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ScadaControllerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for the blocking stub. Each call made through that stub holds the calling thread
    // until the server answers or the call fails.
    io.grpc.stub.AbstractStub.StubFactory<ScadaControllerBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ScadaControllerBlockingStub>() {
        @java.lang.Override
        public ScadaControllerBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ScadaControllerBlockingStub(channel, callOptions);
        }
      };
    // The resulting stub also starts with default CallOptions.
    return ScadaControllerBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ScadaControllerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the future stub. Its calls return a ListenableFuture at once instead of taking
    // an observer.
    io.grpc.stub.AbstractStub.StubFactory<ScadaControllerFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ScadaControllerFutureStub>() {
        @java.lang.Override
        public ScadaControllerFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ScadaControllerFutureStub(channel, callOptions);
        }
      };
    // As with the other factories, later option changes go through the stub's build method.
    return ScadaControllerFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: extend this class and override the methods to be served. Unless overridden, a
   * handler only passes its descriptor and observer to ServerCalls.asyncUnimplementedUnaryCall. The
   * request is not read.
   */
  public static abstract class ScadaControllerImplBase {

    /**
     * Handler for CreateTableCursor. An override answers through responseObserver with one onNext
     * carrying a CursorUpdate and then onCompleted, or with onError carrying a status.
     */
    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      // Without an override, the client receives an UNIMPLEMENTED status for this call.
      ServerCalls.asyncUnimplementedUnaryCall(getCreateTableCursorMethod(), responseObserver);
    }

    /**
     * Handler for DestroyCursor. Its observer expects a single CursorDestroyed.
     */
    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorDestroyed> responseObserver) {
      // The default reply to the client is UNIMPLEMENTED.
      ServerCalls.asyncUnimplementedUnaryCall(getDestroyCursorMethod(), responseObserver);
    }

    /**
     * Handler for KeepTableCursorAlive. Its observer expects a single CursorKeptAlive.
     */
    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorKeptAlive> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getKeepTableCursorAliveMethod(), responseObserver);
    }

    /**
     * Handler for UpdateTableCursor. It replies with a CursorUpdate, the same type as the create
     * call.
     */
    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateTableCursorMethod(), responseObserver);
    }

    /**
     * Handler for SetTableLockedState. It receives a LockTableRequest and replies with a
     * CursorUpdate.
     */
    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetTableLockedStateMethod(), responseObserver);
    }

    /**
     * Handler for the service-level KeepAlive. An override that completes without error signals
     * success, since the reply is Empty.
     */
    public void keepAlive(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getKeepAliveMethod(), responseObserver);
    }

    /**
     * Handler for GetUpdate. It replies with a CursorUpdate for the given GetUpdateRequest.
     */
    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUpdateMethod(), responseObserver);
    }

    /**
     * Builds the ServerServiceDefinition that a gRPC server registers. It is final, so a subclass
     * cannot change which calls are bound. Each of the seven descriptors is paired with a
     * MethodHandlers holding this instance and its method id, and asyncUnaryCall adapts that
     * handler to the server's call interface.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      // The definition starts from getServiceDescriptor, and its build step fails if the methods
      // added below differ from the ones that descriptor lists. Adding or removing a call
      // therefore means changing both places.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateTableCursorMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.CreateCursorRequest,
                TableCursorMessages.CursorUpdate>(
                  this, METHODID_CREATE_TABLE_CURSOR)))
          .addMethod(
            getDestroyCursorMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.DestroyCursorRequest,
                TableCursorMessages.CursorDestroyed>(
                  this, METHODID_DESTROY_CURSOR)))
          .addMethod(
            getKeepTableCursorAliveMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.KeepCursorAliveRequest,
                TableCursorMessages.CursorKeptAlive>(
                  this, METHODID_KEEP_TABLE_CURSOR_ALIVE)))
          .addMethod(
            getUpdateTableCursorMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.UpdateCursorRequest,
                TableCursorMessages.CursorUpdate>(
                  this, METHODID_UPDATE_TABLE_CURSOR)))
          .addMethod(
            getSetTableLockedStateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.LockTableRequest,
                TableCursorMessages.CursorUpdate>(
                  this, METHODID_SET_TABLE_LOCKED_STATE)))
          .addMethod(
            getKeepAliveMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.google.protobuf.Empty>(
                  this, METHODID_KEEP_ALIVE)))
          .addMethod(
            getGetUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TableCursorMessages.GetUpdateRequest,
                TableCursorMessages.CursorUpdate>(
                  this, METHODID_GET_UPDATE)))
          .build();
    }
  }

  /**
   * Async stub. Every call returns at once and reports its outcome later through the
   * StreamObserver it was given. Instances are immutable; changed options yield a new stub through
   * build.
   */
  public static final class ScadaControllerStub extends io.grpc.stub.AbstractAsyncStub<ScadaControllerStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private ScadaControllerStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it needs a copy with different CallOptions, for example after
     * withDeadlineAfter. It must return the same stub class.
     */
    @java.lang.Override
    public ScadaControllerStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ScadaControllerStub(channel, callOptions);
    }

    /**
     * Starts CreateTableCursor without blocking. On success the observer receives onNext and then
     * onCompleted; on failure it receives onError with the status.
     */
    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      // Each invocation creates a fresh ClientCall from the stub's channel and current
      // CallOptions, so options set on this stub apply to every call it makes.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts DestroyCursor asynchronously. The observer receives the CursorDestroyed reply or the
     * error.
     */
    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorDestroyed> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDestroyCursorMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts KeepTableCursorAlive asynchronously. The observer receives the CursorKeptAlive reply
     * or the error.
     */
    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorKeptAlive> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKeepTableCursorAliveMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UpdateTableCursor asynchronously, delivering a CursorUpdate to the observer.
     */
    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts SetTableLockedState asynchronously, delivering a CursorUpdate to the observer.
     */
    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetTableLockedStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts the service-level KeepAlive. The observer receives an Empty message on success.
     */
    public void keepAlive(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKeepAliveMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts GetUpdate asynchronously, delivering a CursorUpdate to the observer.
     */
    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUpdateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub. Each method waits for the single response and returns it. A failed call is
   * thrown as a StatusRuntimeException rather than returned.
   */
  public static final class ScadaControllerBlockingStub extends io.grpc.stub.AbstractBlockingStub<ScadaControllerBlockingStub> {
    private ScadaControllerBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets option-changing methods return a new blocking stub of this class.
     */
    @java.lang.Override
    public ScadaControllerBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ScadaControllerBlockingStub(channel, callOptions);
    }

    /**
     * Returns the CursorUpdate the server produces for the create request. blockingUnaryCall
     * receives the channel, descriptor and options separately and creates the call itself.
     */
    public TableCursorMessages.CursorUpdate createTableCursor(TableCursorMessages.CreateCursorRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateTableCursorMethod(), getCallOptions(), request);
    }

    /**
     * Waits for and returns the CursorDestroyed reply.
     */
    public TableCursorMessages.CursorDestroyed destroyCursor(TableCursorMessages.DestroyCursorRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDestroyCursorMethod(), getCallOptions(), request);
    }

    /**
     * Waits for and returns the CursorKeptAlive reply.
     */
    public TableCursorMessages.CursorKeptAlive keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getKeepTableCursorAliveMethod(), getCallOptions(), request);
    }

    /**
     * Waits for and returns the CursorUpdate produced by the update request.
     */
    public TableCursorMessages.CursorUpdate updateTableCursor(TableCursorMessages.UpdateCursorRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTableCursorMethod(), getCallOptions(), request);
    }

    /**
     * Waits for and returns the CursorUpdate that follows a lock-state change.
     */
    public TableCursorMessages.CursorUpdate setTableLockedState(TableCursorMessages.LockTableRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetTableLockedStateMethod(), getCallOptions(), request);
    }

    /**
     * Returns Empty on success; any failure surfaces as a thrown status exception.
     */
    public com.google.protobuf.Empty keepAlive(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getKeepAliveMethod(), getCallOptions(), request);
    }

    /**
     * Waits for and returns the CursorUpdate for a GetUpdateRequest.
     */
    public TableCursorMessages.CursorUpdate getUpdate(TableCursorMessages.GetUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUpdateMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub. Each method starts the call and returns a ListenableFuture that completes with
   * the response or fails with the call's status.
   */
  public static final class ScadaControllerFutureStub extends io.grpc.stub.AbstractFutureStub<ScadaControllerFutureStub> {
    private ScadaControllerFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Creates the option-adjusted copy for this future stub type.
     */
    @java.lang.Override
    public ScadaControllerFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ScadaControllerFutureStub(channel, callOptions);
    }

    /**
     * Cancelling the returned future also cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> createTableCursor(
        TableCursorMessages.CreateCursorRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateTableCursorMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with CursorDestroyed once the server replies.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorDestroyed> destroyCursor(
        TableCursorMessages.DestroyCursorRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDestroyCursorMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with CursorKeptAlive once the server replies.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorKeptAlive> keepTableCursorAlive(
        TableCursorMessages.KeepCursorAliveRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getKeepTableCursorAliveMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the CursorUpdate for the update request.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> updateTableCursor(
        TableCursorMessages.UpdateCursorRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTableCursorMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the CursorUpdate for the lock request.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> setTableLockedState(
        TableCursorMessages.LockTableRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetTableLockedStateMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with Empty on success.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> keepAlive(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getKeepAliveMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with the CursorUpdate for the GetUpdateRequest.
     */
    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> getUpdate(
        TableCursorMessages.GetUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUpdateMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers switches on these ids. Each id must be unique and must match the id bindService
   * passes with the same descriptor, or a request would be cast to the wrong message type. For
   * example, bindService binds id 3 with the UpdateTableCursor descriptor, and invoke routes id 3
   * to updateTableCursor.
   */
  private static final int METHODID_CREATE_TABLE_CURSOR = 0;
  private static final int METHODID_DESTROY_CURSOR = 1;
  private static final int METHODID_KEEP_TABLE_CURSOR_ALIVE = 2;
  private static final int METHODID_UPDATE_TABLE_CURSOR = 3;
  private static final int METHODID_SET_TABLE_LOCKED_STATE = 4;
  private static final int METHODID_KEEP_ALIVE = 5;
  /**
   * Highest id in use; the valid ids run from 0 to 6.
   */
  private static final int METHODID_GET_UPDATE = 6;

  /**
   * Bridges the gRPC server call machinery and ScadaControllerImplBase. There is one instance per
   * bound method, holding the service implementation and the id that selects which override runs.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overrides receive the requests.
     */
    private final ScadaControllerImplBase serviceImpl;
    /**
     * Fixed at construction; it selects the switch case in each invoke.
     */
    private final int methodId;

    /**
     * bindService creates these handlers with this and one of the METHODID constants.
     */
    public MethodHandlers(ScadaControllerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary dispatch. asyncUnaryCall calls this once per request with the decoded message. The
     * unchecked casts hold only because bindService pairs each id with a descriptor of matching
     * request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a SetTableLockedState call arrives with id 4. The request is cast to
      // LockTableRequest and the observer to one for CursorUpdate, and then setTableLockedState
      // runs.
      switch (methodId) {
        case METHODID_CREATE_TABLE_CURSOR:
          serviceImpl.createTableCursor((TableCursorMessages.CreateCursorRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_DESTROY_CURSOR:
          serviceImpl.destroyCursor((TableCursorMessages.DestroyCursorRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorDestroyed>) responseObserver);
          break;
        case METHODID_KEEP_TABLE_CURSOR_ALIVE:
          serviceImpl.keepTableCursorAlive((TableCursorMessages.KeepCursorAliveRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorKeptAlive>) responseObserver);
          break;
        case METHODID_UPDATE_TABLE_CURSOR:
          serviceImpl.updateTableCursor((TableCursorMessages.UpdateCursorRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_SET_TABLE_LOCKED_STATE:
          serviceImpl.setTableLockedState((TableCursorMessages.LockTableRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_KEEP_ALIVE:
          serviceImpl.keepAlive((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_UPDATE:
          serviceImpl.getUpdate((TableCursorMessages.GetUpdateRequest) request,
              (io.grpc.stub.StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        // An id outside 0 to 6 has no handler and fails with AssertionError.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor for the whole service, built once under the same class lock as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor that lists all seven methods, which bindService uses as its
   * base. It is built lazily with the same double-checked locking as the method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single read of the volatile field serves the common case where the descriptor already
    // exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The method getters called inside this block re-enter the class monitor already held, which
      // Java allows. They initialise any descriptor still missing, without deadlock.
      synchronized (ScadaControllerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The order of the addMethod calls sets the method order in the descriptor. build
          // rejects a method whose full name is outside SERVICE_NAME or that appears twice.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateTableCursorMethod())
              .addMethod(getDestroyCursorMethod())
              .addMethod(getKeepTableCursorAliveMethod())
              .addMethod(getUpdateTableCursorMethod())
              .addMethod(getSetTableLockedStateMethod())
              .addMethod(getKeepAliveMethod())
              .addMethod(getGetUpdateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
