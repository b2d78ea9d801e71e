/*
 * Sets up gRPC for the service "hsc.Plexus" with five calls, all sharing lazily built method
 * descriptors that use protobuf-lite marshallers. On the server side, a subclass of PlexusImplBase
 * overrides the handlers, and bindService pairs each descriptor with a MethodHandlers instance;
 * that instance switches on an integer id to reach the right override. On the client side, the
 * async, blocking and future stubs issue calls over a Channel using the same descriptors. Every
 * cached descriptor sits in a volatile static field and is filled under the class lock on first
 * use, so any thread may call in any order.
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

public final class PlexusGrpc {

  /**
   * The private constructor blocks instantiation, so callers use only the static getters, the
   * factories and the nested types.
   */
  private PlexusGrpc() {}

  /**
   * Every full method name is built from this prefix, for example "hsc.Plexus/Register", so
   * renaming it changes the wire path both peers must agree on.
   */
  public static final String SERVICE_NAME = "hsc.Plexus";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<hsc.PlexusOuterClass.Entity,
      hsc.PlexusOuterClass.Registration> getRegisterMethod;

  public static MethodDescriptor<hsc.PlexusOuterClass.Entity,
      hsc.PlexusOuterClass.Registration> getRegisterMethod() {
    // Double-checked locking: the volatile field is read once into this local, so the fast path
    // costs one volatile read, and a thread never sees a half-built descriptor.
    MethodDescriptor<hsc.PlexusOuterClass.Entity, hsc.PlexusOuterClass.Registration> getRegisterMethod;
    if ((getRegisterMethod = PlexusGrpc.getRegisterMethod) == null) {
      synchronized (PlexusGrpc.class) {
        // The field is checked again under the lock because another thread may have built and
        // published the descriptor while this one was waiting.
        if ((getRegisterMethod = PlexusGrpc.getRegisterMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means one Entity in and one Registration out, which is why bindService wraps
          // this method with asyncUnaryCall.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Register"));
          builder.setSampledToLocalTracing(true);
          hsc.PlexusOuterClass.Entity requestDefault = hsc.PlexusOuterClass.Entity.getDefaultInstance();
          // The marshaller is derived from the default instance and parses incoming bytes back
          // into an Entity of that message type.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PlexusOuterClass.Registration.getDefaultInstance()));
          // The chained assignment publishes to the shared field only after build() has returned a
          // complete descriptor.
          PlexusGrpc.getRegisterMethod = getRegisterMethod = builder.build();
        }
      }
    }
    return getRegisterMethod;
  }

  private static volatile MethodDescriptor<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendMethod;

  public static MethodDescriptor<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendMethod() {
    MethodDescriptor<hsc.PlexusOuterClass.Capsule, com.google.protobuf.Empty> getSendMethod;
    if ((getSendMethod = PlexusGrpc.getSendMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendMethod = PlexusGrpc.getSendMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // CLIENT_STREAMING: many Capsules go up and a single Empty comes back, which matches
          // asyncClientStreamingCall on both server and client.
          builder.setType(MethodDescriptor.MethodType.CLIENT_STREAMING);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Send"));
          builder.setSampledToLocalTracing(true);
          hsc.PlexusOuterClass.Capsule requestDefault = hsc.PlexusOuterClass.Capsule.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));
          PlexusGrpc.getSendMethod = getSendMethod = builder.build();
        }
      }
    }
    return getSendMethod;
  }

  private static volatile MethodDescriptor<hsc.PlexusOuterClass.EntityId,
      hsc.PlexusOuterClass.Capsule> getRecvMethod;

  public static MethodDescriptor<hsc.PlexusOuterClass.EntityId,
      hsc.PlexusOuterClass.Capsule> getRecvMethod() {
    MethodDescriptor<hsc.PlexusOuterClass.EntityId, hsc.PlexusOuterClass.Capsule> getRecvMethod;
    if ((getRecvMethod = PlexusGrpc.getRecvMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getRecvMethod = PlexusGrpc.getRecvMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // SERVER_STREAMING: one EntityId goes in and any number of Capsules come back through
          // the response observer.
          builder.setType(MethodDescriptor.MethodType.SERVER_STREAMING);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Recv"));
          builder.setSampledToLocalTracing(true);
          hsc.PlexusOuterClass.EntityId requestDefault = hsc.PlexusOuterClass.EntityId.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(hsc.PlexusOuterClass.Capsule.getDefaultInstance()));
          PlexusGrpc.getRecvMethod = getRecvMethod = builder.build();
        }
      }
    }
    return getRecvMethod;
  }

  private static volatile MethodDescriptor<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendOneMethod;

  public static MethodDescriptor<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendOneMethod() {
    MethodDescriptor<hsc.PlexusOuterClass.Capsule, com.google.protobuf.Empty> getSendOneMethod;
    if ((getSendOneMethod = PlexusGrpc.getSendOneMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendOneMethod = PlexusGrpc.getSendOneMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // SendOne is a plain unary call for one Capsule.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendOne"));
          builder.setSampledToLocalTracing(true);
          hsc.PlexusOuterClass.Capsule requestDefault = hsc.PlexusOuterClass.Capsule.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));
          PlexusGrpc.getSendOneMethod = getSendOneMethod = builder.build();
        }
      }
    }
    return getSendOneMethod;
  }

  private static volatile MethodDescriptor<hsc.PlexusOuterClass.Capsules,
      com.google.protobuf.Empty> getSendManyMethod;

  public static MethodDescriptor<hsc.PlexusOuterClass.Capsules,
      com.google.protobuf.Empty> getSendManyMethod() {
    MethodDescriptor<hsc.PlexusOuterClass.Capsules, com.google.protobuf.Empty> getSendManyMethod;
    if ((getSendManyMethod = PlexusGrpc.getSendManyMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendManyMethod = PlexusGrpc.getSendManyMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // SendMany is also unary: the whole Capsules batch travels as one message and gets one
          // Empty reply, unlike the streamed Send.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendMany"));
          builder.setSampledToLocalTracing(true);
          hsc.PlexusOuterClass.Capsules requestDefault = hsc.PlexusOuterClass.Capsules.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));
          PlexusGrpc.getSendManyMethod = getSendManyMethod = builder.build();
        }
      }
    }
    return getSendManyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PlexusStub newStub(Channel channel) {
    // AbstractStub.newStub invokes this factory with the channel and default CallOptions, so each
    // stub type only needs its private constructor.
    io.grpc.stub.AbstractStub.StubFactory<PlexusStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlexusStub>() {
        @java.lang.Override
        public PlexusStub newStub(Channel channel, CallOptions callOptions) {
          return new PlexusStub(channel, callOptions);
        }
      };
    return PlexusStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PlexusBlockingStub newBlockingStub(
      Channel channel) {
    // The blocking stub has no send method, so the client-streaming Send call is reachable only
    // through PlexusStub.
    io.grpc.stub.AbstractStub.StubFactory<PlexusBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlexusBlockingStub>() {
        @java.lang.Override
        public PlexusBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new PlexusBlockingStub(channel, callOptions);
        }
      };
    return PlexusBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static PlexusFutureStub newFutureStub(
      Channel channel) {
    // The future stub exposes only the unary calls register, sendOne and sendMany, because a
    // single future cannot carry a request or response stream.
    io.grpc.stub.AbstractStub.StubFactory<PlexusFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<PlexusFutureStub>() {
        @java.lang.Override
        public PlexusFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new PlexusFutureStub(channel, callOptions);
        }
      };
    return PlexusFutureStub.newStub(factory, channel);
  }

  /**
   * Base class for the server: each handler answers UNIMPLEMENTED until a subclass overrides it,
   * so a partial implementation still serves the calls it does override.
   */
  public static abstract class PlexusImplBase {

    public void register(hsc.PlexusOuterClass.Entity request,
        StreamObserver<hsc.PlexusOuterClass.Registration> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call on the observer with status UNIMPLEMENTED.
      ServerCalls.asyncUnimplementedUnaryCall(getRegisterMethod(), responseObserver);
    }

    public StreamObserver<hsc.PlexusOuterClass.Capsule> send(
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Sends UNIMPLEMENTED and returns a request observer that discards any Capsules the client
      // goes on sending.
      return ServerCalls.asyncUnimplementedStreamingCall(getSendMethod(), responseObserver);
    }

    public void recv(hsc.PlexusOuterClass.EntityId request,
        StreamObserver<hsc.PlexusOuterClass.Capsule> responseObserver) {
      // The unary helper works here too, since it only needs the descriptor and the observer to
      // close the call.
      ServerCalls.asyncUnimplementedUnaryCall(getRecvMethod(), responseObserver);
    }

    public void sendOne(hsc.PlexusOuterClass.Capsule request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSendOneMethod(), responseObserver);
    }

    public void sendMany(hsc.PlexusOuterClass.Capsules request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSendManyMethod(), responseObserver);
    }

    /**
     * Each registration pairs a descriptor with the adapter for its MethodType; for example, Send
     * uses asyncClientStreamingCall, which calls invoke(StreamObserver), and that reaches the
     * METHODID_SEND branch.
     */
    public final ServerServiceDefinition bindService() {
      // The same cached descriptors are used here and in getServiceDescriptor; building the
      // definition fails if any method in the descriptor has no handler.
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      builder.addMethod(
          getRegisterMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_REGISTER)));
      builder.addMethod(
          getSendMethod(),
          ServerCalls.asyncClientStreamingCall(new MethodHandlers(this, METHODID_SEND)));
      builder.addMethod(
          getRecvMethod(),
          ServerCalls.asyncServerStreamingCall(new MethodHandlers(this, METHODID_RECV)));
      builder.addMethod(
          getSendOneMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_SEND_ONE)));
      builder.addMethod(
          getSendManyMethod(),
          ServerCalls.asyncUnaryCall(new MethodHandlers(this, METHODID_SEND_MANY)));
      return builder.build();
    }
  }

  public static final class PlexusStub extends io.grpc.stub.AbstractAsyncStub<PlexusStub> {
    private PlexusStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusStub build(
        Channel channel, CallOptions callOptions) {
      // AbstractStub calls build when options change, for instance through withDeadline, and
      // returns a new stub of the same type; the original stays unchanged.
      return new PlexusStub(channel, callOptions);
    }

    public void register(hsc.PlexusOuterClass.Entity request,
        StreamObserver<hsc.PlexusOuterClass.Registration> responseObserver) {
      // The observer gets onNext once and then onCompleted, or gets onError on failure; this
      // method returns without waiting for the reply.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The caller writes Capsules through the returned observer and must call onCompleted before
     * the single Empty response arrives.
     */
    public StreamObserver<hsc.PlexusOuterClass.Capsule> send(
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // The call has started when the caller gets the request observer.
      return ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getSendMethod(), getCallOptions()), responseObserver);
    }

    public void recv(hsc.PlexusOuterClass.EntityId request,
        StreamObserver<hsc.PlexusOuterClass.Capsule> responseObserver) {
      // The observer gets onNext once per Capsule the server streams, then onCompleted or onError.
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getRecvMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendOne(hsc.PlexusOuterClass.Capsule request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendOneMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendMany(hsc.PlexusOuterClass.Capsules request,
        StreamObserver<com.google.protobuf.Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendManyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class PlexusBlockingStub extends io.grpc.stub.AbstractBlockingStub<PlexusBlockingStub> {
    private PlexusBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new PlexusBlockingStub(channel, callOptions);
    }

    public hsc.PlexusOuterClass.Registration register(hsc.PlexusOuterClass.Entity request) {
      // Blocks until the Registration arrives; a failed call surfaces as a StatusRuntimeException.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<hsc.PlexusOuterClass.Capsule> recv(
        hsc.PlexusOuterClass.EntityId request) {
      // The iterator blocks in hasNext or next until the next Capsule arrives or the stream ends;
      // an error status is thrown from the iterator.
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getRecvMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty sendOne(hsc.PlexusOuterClass.Capsule request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendOneMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty sendMany(hsc.PlexusOuterClass.Capsules request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSendManyMethod(), getCallOptions(), request);
    }
  }

  public static final class PlexusFutureStub extends io.grpc.stub.AbstractFutureStub<PlexusFutureStub> {
    private PlexusFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new PlexusFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.PlexusOuterClass.Registration> register(
        hsc.PlexusOuterClass.Entity request) {
      // The future completes with the Registration, or fails with the call's status exception.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> sendOne(
        hsc.PlexusOuterClass.Capsule request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendOneMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> sendMany(
        hsc.PlexusOuterClass.Capsules request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendManyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are private switch keys that tie bindService registrations to the branches in
   * MethodHandlers.invoke, so they only need to be distinct.
   */
  private static final int METHODID_REGISTER = 0;
  private static final int METHODID_RECV = 1;
  private static final int METHODID_SEND_ONE = 2;
  private static final int METHODID_SEND_MANY = 3;
  private static final int METHODID_SEND = 4;

  /**
   * One instance is created per method. It implements the handler interfaces of every call kind so
   * the same class can back each of them.
   */
  public static final class MethodHandlers implements ServerCalls.UnaryMethod, ServerCalls.ServerStreamingMethod,
      ServerCalls.ClientStreamingMethod {
    /**
     * One service implementation is shared by all five handlers created in a single bindService
     * call.
     */
    private final PlexusImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(PlexusImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_REGISTER:
          serviceImpl.register((hsc.PlexusOuterClass.Entity) request, responseObserver);
          break;
        case METHODID_RECV:
          serviceImpl.recv((hsc.PlexusOuterClass.EntityId) request, responseObserver);
          break;
        case METHODID_SEND_ONE:
          serviceImpl.sendOne((hsc.PlexusOuterClass.Capsule) request, responseObserver);
          break;
        case METHODID_SEND_MANY:
          serviceImpl.sendMany((hsc.PlexusOuterClass.Capsules) request, responseObserver);
          break;
        default:
          // This is reached only if an id is wired to the wrong adapter in bindService, for
          // example METHODID_SEND under asyncUnaryCall.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver invoke(
        StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_SEND:
          return serviceImpl.send(responseObserver);
        default:
          // Any id other than METHODID_SEND reaching this overload means bindService paired it
          // with the client-streaming adapter by mistake.
          throw new AssertionError();
      }
    }
  }

  /**
   * Caches the service descriptor and is published with the same double-checked locking as the
   * method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    // Reading the volatile field once into result spares a second volatile read on the fast path
    // once the descriptor exists.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PlexusGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // All five descriptors are added, and building fails if any method's full name is
          // outside SERVICE_NAME or is repeated.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          builder.addMethod(getRegisterMethod());
          builder.addMethod(getSendMethod());
          builder.addMethod(getRecvMethod());
          builder.addMethod(getSendOneMethod());
          builder.addMethod(getSendManyMethod());
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
