/*
 * Client and server bindings for a gRPC service named hsc.PointData with six unary calls: point
 * history, asset model, point read, point write, enum values and search. Each call's
 * MethodDescriptor is built on first request and cached in a volatile static field under the class
 * lock. Every user of a descriptor fetches it through its getter: the three client stubs, the
 * server base class and the service descriptor. Clients pick an async, blocking or future stub,
 * each wrapping a Channel and CallOptions. Servers subclass PointDataImplBase, override the calls
 * they serve and register the result of bindService, which routes each call through a
 * MethodHandlers that switches on an integer id to reach the matching override.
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

public final class PointDataGrpc {

  /**
   * Private so the class is used only through its static members and nested types.
   */
  private PointDataGrpc() {}

  /**
   * Prefix of every full method name: generateFullMethodName joins it to a simple name with a
   * slash, giving for example hsc.PointData/GetPointHistory. getServiceDescriptor also registers
   * the service under this name, so client and server must both use it.
   */
  public static final String SERVICE_NAME = "hsc.PointData";

  /**
   * Cached descriptor, null until the first getter call. Volatile so a thread that reads a
   * non-null value also sees the fully built descriptor that was published inside the lock.
   */
  private static volatile MethodDescriptor<hsc.PointDataMessages.PointHistoryRequest,
      hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod;

  /**
   * Double-checked lazy build. The first read takes no lock, so later calls cost one volatile
   * read. Only on null does the method take the class lock, which is also the lock every other
   * descriptor getter uses. Every caller then gets the same instance.
   */
  public static MethodDescriptor<hsc.PointDataMessages.PointHistoryRequest,
      hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod() {
    MethodDescriptor<hsc.PointDataMessages.PointHistoryRequest, hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod;
    if ((getGetPointHistoryMethod = PointDataGrpc.getGetPointHistoryMethod) == null) {
      synchronized (PointDataGrpc.class) {
        // Second check under the lock, because another thread may have built and stored the
        // descriptor while this one waited.
        if ((getGetPointHistoryMethod = PointDataGrpc.getGetPointHistoryMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means one request message and one response message. This must match the unary
          // helpers the stubs use and the asyncUnaryCall wrapping in bindService.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPointHistory"));
          // Opts this method into local tracing sampling.
          builder.setSampledToLocalTracing(true);
          hsc.PointDataMessages.PointHistoryRequest requestDefault =
              hsc.PointDataMessages.PointHistoryRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          // ProtoLiteUtils derives each marshaller from the message's default instance and uses it
          // to parse incoming bytes into that type.
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.PointHistoryResponse.getDefaultInstance()));
          // Sets the local and the shared field from one build. The volatile write happens only
          // after the descriptor is complete, so no thread can see a half-built value.
          PointDataGrpc.getGetPointHistoryMethod = getGetPointHistoryMethod = builder.build();
        }
      }
    }
    return getGetPointHistoryMethod;
  }

  private static volatile MethodDescriptor<com.google.protobuf.Empty,
      hsc.PointDataMessages.AssetModel> getGetAssetModelMethod;

  /**
   * Same locked lazy build as getGetPointHistoryMethod. The request type is protobuf Empty, which
   * has no fields, so callers pass an Empty instance such as Empty.getDefaultInstance().
   */
  public static MethodDescriptor<com.google.protobuf.Empty,
      hsc.PointDataMessages.AssetModel> getGetAssetModelMethod() {
    MethodDescriptor<com.google.protobuf.Empty, hsc.PointDataMessages.AssetModel> getGetAssetModelMethod;
    if ((getGetAssetModelMethod = PointDataGrpc.getGetAssetModelMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getGetAssetModelMethod = PointDataGrpc.getGetAssetModelMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAssetModel"));
          builder.setSampledToLocalTracing(true);
          com.google.protobuf.Empty requestDefault = com.google.protobuf.Empty.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.AssetModel.getDefaultInstance()));
          PointDataGrpc.getGetAssetModelMethod = getGetAssetModelMethod = builder.build();
        }
      }
    }
    return getGetAssetModelMethod;
  }

  private static volatile MethodDescriptor<hsc.PointDataMessages.ReadPointRequest,
      hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod;

  /**
   * Same locked lazy build as getGetPointHistoryMethod, for the ReadPointData call.
   */
  public static MethodDescriptor<hsc.PointDataMessages.ReadPointRequest,
      hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod() {
    MethodDescriptor<hsc.PointDataMessages.ReadPointRequest, hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod;
    if ((getReadPointDataMethod = PointDataGrpc.getReadPointDataMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getReadPointDataMethod = PointDataGrpc.getReadPointDataMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReadPointData"));
          builder.setSampledToLocalTracing(true);
          hsc.PointDataMessages.ReadPointRequest requestDefault =
              hsc.PointDataMessages.ReadPointRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.ReadPointResponse.getDefaultInstance()));
          PointDataGrpc.getReadPointDataMethod = getReadPointDataMethod = builder.build();
        }
      }
    }
    return getReadPointDataMethod;
  }

  private static volatile MethodDescriptor<hsc.PointDataMessages.WritePointRequest,
      hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod;

  /**
   * Same locked lazy build as getGetPointHistoryMethod, for the WritePointData call.
   */
  public static MethodDescriptor<hsc.PointDataMessages.WritePointRequest,
      hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod() {
    MethodDescriptor<hsc.PointDataMessages.WritePointRequest, hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod;
    if ((getWritePointDataMethod = PointDataGrpc.getWritePointDataMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getWritePointDataMethod = PointDataGrpc.getWritePointDataMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WritePointData"));
          builder.setSampledToLocalTracing(true);
          hsc.PointDataMessages.WritePointRequest requestDefault =
              hsc.PointDataMessages.WritePointRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.WritePointResponse.getDefaultInstance()));
          PointDataGrpc.getWritePointDataMethod = getWritePointDataMethod = builder.build();
        }
      }
    }
    return getWritePointDataMethod;
  }

  private static volatile MethodDescriptor<hsc.PointDataMessages.EnumValuesRequest,
      hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod;

  /**
   * Same locked lazy build as getGetPointHistoryMethod, for the GetEnumValues call.
   */
  public static MethodDescriptor<hsc.PointDataMessages.EnumValuesRequest,
      hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod() {
    MethodDescriptor<hsc.PointDataMessages.EnumValuesRequest, hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod;
    if ((getGetEnumValuesMethod = PointDataGrpc.getGetEnumValuesMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getGetEnumValuesMethod = PointDataGrpc.getGetEnumValuesMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetEnumValues"));
          builder.setSampledToLocalTracing(true);
          hsc.PointDataMessages.EnumValuesRequest requestDefault =
              hsc.PointDataMessages.EnumValuesRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.EnumValuesResponse.getDefaultInstance()));
          PointDataGrpc.getGetEnumValuesMethod = getGetEnumValuesMethod = builder.build();
        }
      }
    }
    return getGetEnumValuesMethod;
  }

  private static volatile MethodDescriptor<hsc.PointDataMessages.SearchRequest,
      hsc.PointDataMessages.SearchResponse> getSearchMethod;

  /**
   * Same locked lazy build as getGetPointHistoryMethod, for the Search call.
   */
  public static MethodDescriptor<hsc.PointDataMessages.SearchRequest,
      hsc.PointDataMessages.SearchResponse> getSearchMethod() {
    MethodDescriptor<hsc.PointDataMessages.SearchRequest, hsc.PointDataMessages.SearchResponse> getSearchMethod;
    if ((getSearchMethod = PointDataGrpc.getSearchMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getSearchMethod = PointDataGrpc.getSearchMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Search"));
          builder.setSampledToLocalTracing(true);
          hsc.PointDataMessages.SearchRequest requestDefault =
              hsc.PointDataMessages.SearchRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PointDataMessages.SearchResponse.getDefaultInstance()));
          PointDataGrpc.getSearchMethod = getSearchMethod = builder.build();
        }
      }
    }
    return getSearchMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PointDataStub newStub(Channel channel) {
    // The library uses this factory to create the first stub on the channel with default call
    // options. Copies made later with changed options go through the stub's own build method
    // instead.
    io.grpc.stub.AbstractStub.StubFactory<PointDataStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PointDataStub>() {
        @java.lang.Override
        public PointDataStub newStub(Channel channel, CallOptions callOptions) {
          return new PointDataStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PointDataBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<PointDataBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PointDataBlockingStub>() {
        @java.lang.Override
        public PointDataBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new PointDataBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static PointDataFutureStub newFutureStub(
      Channel channel) {
    // Same factory pattern as newStub, producing the future-returning variant.
    io.grpc.stub.AbstractStub.StubFactory<PointDataFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PointDataFutureStub>() {
        @java.lang.Override
        public PointDataFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new PointDataFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server side: every method hands its call to ServerCalls.asyncUnimplementedUnaryCall until a
   * subclass overrides it, so a subclass only writes the methods it serves.
   */
  public static abstract class PointDataImplBase {

    public void getPointHistory(hsc.PointDataMessages.PointHistoryRequest request,
        StreamObserver<hsc.PointDataMessages.PointHistoryResponse> responseObserver) {
      // Answers the client with an UNIMPLEMENTED status through the observer, without reading the
      // request.
      ServerCalls.asyncUnimplementedUnaryCall(getGetPointHistoryMethod(), responseObserver);
    }

    public void getAssetModel(com.google.protobuf.Empty request,
        StreamObserver<hsc.PointDataMessages.AssetModel> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAssetModelMethod(), responseObserver);
    }

    public void readPointData(hsc.PointDataMessages.ReadPointRequest request,
        StreamObserver<hsc.PointDataMessages.ReadPointResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getReadPointDataMethod(), responseObserver);
    }

    public void writePointData(hsc.PointDataMessages.WritePointRequest request,
        StreamObserver<hsc.PointDataMessages.WritePointResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getWritePointDataMethod(), responseObserver);
    }

    public void getEnumValues(hsc.PointDataMessages.EnumValuesRequest request,
        StreamObserver<hsc.PointDataMessages.EnumValuesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetEnumValuesMethod(), responseObserver);
    }

    public void search(hsc.PointDataMessages.SearchRequest request,
        StreamObserver<hsc.PointDataMessages.SearchResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSearchMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change which id is paired with which descriptor. A subclass that
     * overrides none of the methods still binds all six; each call then just answers
     * UNIMPLEMENTED.
     */
    public final ServerServiceDefinition bindService() {
      // The methods added below are the same six, in the same order, that getServiceDescriptor
      // lists.
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      // Each id must match the case in MethodHandlers.invoke that calls the same-named method. For
      // example, METHODID_SEARCH (5) on the Search descriptor leads to search().
      builder.addMethod(
          getGetPointHistoryMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_GET_POINT_HISTORY)));
      builder.addMethod(
          getGetAssetModelMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_GET_ASSET_MODEL)));
      builder.addMethod(
          getReadPointDataMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_READ_POINT_DATA)));
      builder.addMethod(
          getWritePointDataMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_WRITE_POINT_DATA)));
      builder.addMethod(
          getGetEnumValuesMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_GET_ENUM_VALUES)));
      builder.addMethod(
          getSearchMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_SEARCH)));
      return builder.build();
    }
  }

  /**
   * Async client: each call returns at once, and the single response or the error arrives later on
   * the given observer.
   */
  public static final class PointDataStub extends io.grpc.stub.AbstractAsyncStub<PointDataStub> {
    /**
     * Private: instances come only from newStub's factory or from build.
     */
    private PointDataStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub's with-methods, such as withDeadline, call this to make a copy on the same channel
     * that carries the changed call options. The original stub keeps its own options.
     */
    @java.lang.Override
    public PointDataStub build(
        Channel channel, CallOptions callOptions) {
      return new PointDataStub(channel, callOptions);
    }

    public void getPointHistory(hsc.PointDataMessages.PointHistoryRequest request,
        StreamObserver<hsc.PointDataMessages.PointHistoryResponse> responseObserver) {
      // Opens a fresh ClientCall for each invocation with this stub's current options.
      // asyncUnaryCall then sends the request, half-closes and delivers the reply to the observer.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPointHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAssetModel(com.google.protobuf.Empty request,
        StreamObserver<hsc.PointDataMessages.AssetModel> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAssetModelMethod(), getCallOptions()), request, responseObserver);
    }

    public void readPointData(hsc.PointDataMessages.ReadPointRequest request,
        StreamObserver<hsc.PointDataMessages.ReadPointResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReadPointDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void writePointData(hsc.PointDataMessages.WritePointRequest request,
        StreamObserver<hsc.PointDataMessages.WritePointResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWritePointDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getEnumValues(hsc.PointDataMessages.EnumValuesRequest request,
        StreamObserver<hsc.PointDataMessages.EnumValuesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEnumValuesMethod(), getCallOptions()), request, responseObserver);
    }

    public void search(hsc.PointDataMessages.SearchRequest request,
        StreamObserver<hsc.PointDataMessages.SearchResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method waits on the calling thread for the reply and returns it. A
   * failed call surfaces as a StatusRuntimeException thrown by blockingUnaryCall.
   */
  public static final class PointDataBlockingStub extends io.grpc.stub.AbstractBlockingStub<PointDataBlockingStub> {
    private PointDataBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PointDataBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new PointDataBlockingStub(channel, callOptions);
    }

    public hsc.PointDataMessages.PointHistoryResponse getPointHistory(hsc.PointDataMessages.PointHistoryRequest request) {
      // Uses the channel and descriptor directly; a new call is created inside blockingUnaryCall.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPointHistoryMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.AssetModel getAssetModel(com.google.protobuf.Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetAssetModelMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.ReadPointResponse readPointData(hsc.PointDataMessages.ReadPointRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getReadPointDataMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.WritePointResponse writePointData(hsc.PointDataMessages.WritePointRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getWritePointDataMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.EnumValuesResponse getEnumValues(hsc.PointDataMessages.EnumValuesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetEnumValuesMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.SearchResponse search(hsc.PointDataMessages.SearchRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSearchMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns a ListenableFuture typed by the response message instead of taking an observer.
   */
  public static final class PointDataFutureStub extends io.grpc.stub.AbstractFutureStub<PointDataFutureStub> {
    /**
     * Private: instances come only from newFutureStub's factory or from build.
     */
    private PointDataFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PointDataFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new PointDataFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.PointHistoryResponse> getPointHistory(
        hsc.PointDataMessages.PointHistoryRequest request) {
      // The future completes with the response or fails with the call's status. Cancelling the
      // future cancels the underlying call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPointHistoryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.AssetModel> getAssetModel(
        com.google.protobuf.Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAssetModelMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.ReadPointResponse> readPointData(
        hsc.PointDataMessages.ReadPointRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getReadPointDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.WritePointResponse> writePointData(
        hsc.PointDataMessages.WritePointRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getWritePointDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.EnumValuesResponse> getEnumValues(
        hsc.PointDataMessages.EnumValuesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEnumValuesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PointDataMessages.SearchResponse> search(
        hsc.PointDataMessages.SearchRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchMethod(), getCallOptions()), request);
    }
  }

  /**
   * Handler ids 0 to 5, one for each method. They only need to be distinct and to match the switch
   * in MethodHandlers.invoke.
   */
  private static final int METHODID_GET_POINT_HISTORY = 0;
  private static final int METHODID_GET_ASSET_MODEL = 1;
  private static final int METHODID_READ_POINT_DATA = 2;
  private static final int METHODID_WRITE_POINT_DATA = 3;
  private static final int METHODID_GET_ENUM_VALUES = 4;
  private static final int METHODID_SEARCH = 5;

  /**
   * One instance per bound method, holding the implementation and that method's id. gRPC calls the
   * unary invoke with each request after decoding it.
   */
  public static final class MethodHandlers implements ServerCalls.UnaryMethod, ServerCalls.ClientStreamingMethod {
    private final PointDataImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(PointDataImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, StreamObserver responseObserver) {
      // The casts rely on bindService pairing each id with the descriptor whose request marshaller
      // produces that message type. A request for Search arrives as a SearchRequest and takes case
      // 5.
      switch (methodId) {
        case METHODID_GET_POINT_HISTORY:
          serviceImpl.getPointHistory((hsc.PointDataMessages.PointHistoryRequest) request,
              responseObserver);
          break;
        case METHODID_GET_ASSET_MODEL:
          serviceImpl.getAssetModel((com.google.protobuf.Empty) request,
              responseObserver);
          break;
        case METHODID_READ_POINT_DATA:
          serviceImpl.readPointData((hsc.PointDataMessages.ReadPointRequest) request,
              responseObserver);
          break;
        case METHODID_WRITE_POINT_DATA:
          serviceImpl.writePointData((hsc.PointDataMessages.WritePointRequest) request,
              responseObserver);
          break;
        case METHODID_GET_ENUM_VALUES:
          serviceImpl.getEnumValues((hsc.PointDataMessages.EnumValuesRequest) request,
              responseObserver);
          break;
        case METHODID_SEARCH:
          serviceImpl.search((hsc.PointDataMessages.SearchRequest) request,
              responseObserver);
          break;
        default:
          // Reached only when MethodHandlers was constructed with an id outside 0 to 5. The
          // constructor does not check the id, so the error shows only when a call arrives.
          throw new AssertionError();
      }
    }

    // the service has no streaming methods
    public StreamObserver invoke(
        StreamObserver responseObserver) {
      // bindService wraps every handler with asyncUnaryCall, so that path only ever calls the
      // unary overload.
      throw new AssertionError();
    }
  }

  /**
   * Cached service descriptor, null until the first getServiceDescriptor call. It is volatile for
   * the same reason as the method descriptor fields.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the descriptor getters, under the same class lock. Calling
   * those getters from inside the lock cannot deadlock, because Java monitors are reentrant for
   * the thread that holds them.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PointDataGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers all six descriptors under SERVICE_NAME, so a server or tool reading this
          // descriptor sees every call the service offers.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          builder.addMethod(getGetPointHistoryMethod());
          builder.addMethod(getGetAssetModelMethod());
          builder.addMethod(getReadPointDataMethod());
          builder.addMethod(getWritePointDataMethod());
          builder.addMethod(getGetEnumValuesMethod());
          builder.addMethod(getSearchMethod());
          // Stores only the finished descriptor, so a concurrent reader never sees one that is
          // partly filled.
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
