/*
 * Describes a gRPC service with one unary call, SetConnectionPassword, which takes a
 * DsaPasswordRequest and answers with a DsaPasswordReply. Its method descriptor and service
 * descriptor are built once, on first use, under double-checked locking, and every stub and the
 * server binding share them. Clients call it through async, blocking or future stubs built over a
 * Channel. On the server, bindService wraps a DsaAdvancedSecurityImplBase in a MethodHandlers
 * keyed by method id, which casts each parsed request and forwards it to setConnectionPassword.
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

public final class DsaAdvancedSecurityGrpc {

  private DsaAdvancedSecurityGrpc() {}

  /**
   * Forms the first half of the method path and names the service descriptor. Client and server
   * must use the same value.
   */
  public static final String SERVICE_NAME = "hsc.DsaAdvancedSecurity";

  /**
   * Volatile cache of the only method descriptor. The volatile write publishes the built object
   * safely to threads that skip the lock.
   */
  private static volatile MethodDescriptor<DsaAdvancedSecurityOuterClass.DsaPasswordRequest,
      DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod;

  public static MethodDescriptor<DsaAdvancedSecurityOuterClass.DsaPasswordRequest,
      DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod() {
    MethodDescriptor<DsaAdvancedSecurityOuterClass.DsaPasswordRequest, DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod;
    // Fast path: once the field is set, callers return it without synchronizing.
    if ((getSetConnectionPasswordMethod = DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod) == null) {
      synchronized (DsaAdvancedSecurityGrpc.class) {
        // Rechecked under the lock because a competing thread may have finished the build
        // meanwhile. Without this check, two descriptor objects could be handed out.
        if ((getSetConnectionPasswordMethod = DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Produces the path "hsc.DsaAdvancedSecurity/SetConnectionPassword", which the server
          // routes on.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetConnectionPassword"));
          builder.setSampledToLocalTracing(true);
          DsaAdvancedSecurityOuterClass.DsaPasswordRequest requestDefault =
              DsaAdvancedSecurityOuterClass.DsaPasswordRequest.getDefaultInstance();
          // The default DsaPasswordRequest instance is the prototype the marshaller parses
          // requests into. The reply marshaller below works the same way for DsaPasswordReply.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          DsaAdvancedSecurityOuterClass.DsaPasswordReply responseDefault =
              DsaAdvancedSecurityOuterClass.DsaPasswordReply.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          // Assigned after build() completes, so readers never see a partly configured descriptor.
          DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod = getSetConnectionPasswordMethod = builder.build();
        }
      }
    }
    return getSetConnectionPasswordMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static DsaAdvancedSecurityStub newStub(Channel channel) {
    // Hands construction to AbstractAsyncStub.newStub, which applies default call options.
    io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityStub newStub(Channel channel, CallOptions callOptions) {
          return new DsaAdvancedSecurityStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static DsaAdvancedSecurityBlockingStub newBlockingStub(
      Channel channel) {
    // Same factory pattern, here for the blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityBlockingStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new DsaAdvancedSecurityBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static DsaAdvancedSecurityFutureStub newFutureStub(
      Channel channel) {
    // Same factory pattern, here for the future stub.
    io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DsaAdvancedSecurityFutureStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new DsaAdvancedSecurityFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override setConnectionPassword. The base version passes only the method and the
   * observer to ServerCalls.asyncUnimplementedUnaryCall.
   */
  public static abstract class DsaAdvancedSecurityImplBase {

    /**
     * If not overridden, the call ends with an UNIMPLEMENTED status sent to the observer, and no
     * exception reaches the server.
     */
    public void setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request,
                                      StreamObserver<DsaAdvancedSecurityOuterClass.DsaPasswordReply> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetConnectionPasswordMethod(), responseObserver);
    }

    /**
     * Registers the single method with a handler whose id must match
     * METHODID_SET_CONNECTION_PASSWORD. A different id would reach the default branch in invoke
     * and throw.
     */
    public final ServerServiceDefinition bindService() {
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      MethodDescriptor setConnectionPasswordMethod = getSetConnectionPasswordMethod();
      MethodHandlers handlers = new MethodHandlers(this, METHODID_SET_CONNECTION_PASSWORD);
      builder.addMethod(setConnectionPasswordMethod, ServerCalls.asyncUnaryCall(handlers));
      return builder.build();
    }
  }

  public static final class DsaAdvancedSecurityStub extends io.grpc.stub.AbstractAsyncStub<DsaAdvancedSecurityStub> {
    private DsaAdvancedSecurityStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the base stub to produce copies carrying new call options, such as a deadline.
     */
    @java.lang.Override
    public DsaAdvancedSecurityStub build(
        Channel channel, CallOptions callOptions) {
      return new DsaAdvancedSecurityStub(channel, callOptions);
    }

    public void setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request,
                                      StreamObserver<DsaAdvancedSecurityOuterClass.DsaPasswordReply> responseObserver) {
      // Opens a new ClientCall per invocation and delivers one reply or an error to the observer.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetConnectionPasswordMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class DsaAdvancedSecurityBlockingStub extends io.grpc.stub.AbstractBlockingStub<DsaAdvancedSecurityBlockingStub> {
    private DsaAdvancedSecurityBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DsaAdvancedSecurityBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new DsaAdvancedSecurityBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the reply comes back. A failed call is thrown as a StatusRuntimeException.
     */
    public DsaAdvancedSecurityOuterClass.DsaPasswordReply setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetConnectionPasswordMethod(), getCallOptions(), request);
    }
  }

  public static final class DsaAdvancedSecurityFutureStub extends io.grpc.stub.AbstractFutureStub<DsaAdvancedSecurityFutureStub> {
    private DsaAdvancedSecurityFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DsaAdvancedSecurityFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new DsaAdvancedSecurityFutureStub(channel, callOptions);
    }

    /**
     * Returns immediately with a future that completes with the reply or with the call's failure
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<DsaAdvancedSecurityOuterClass.DsaPasswordReply> setConnectionPassword(
        DsaAdvancedSecurityOuterClass.DsaPasswordRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetConnectionPasswordMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only method id. The switch in MethodHandlers.invoke depends on it.
   */
  private static final int METHODID_SET_CONNECTION_PASSWORD = 0;

  /**
   * Adapter that the server's unary call handler invokes. It also implements
   * ClientStreamingMethod, although no such method exists here.
   */
  public static final class MethodHandlers implements ServerCalls.UnaryMethod, ServerCalls.ClientStreamingMethod {
    private final DsaAdvancedSecurityImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(DsaAdvancedSecurityImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_SET_CONNECTION_PASSWORD:
          serviceImpl.setConnectionPassword((DsaAdvancedSecurityOuterClass.DsaPasswordRequest) request,
              responseObserver);
          break;
        // Only a handler constructed with an unknown id reaches this branch.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Has no case, so every call throws. Only the unary entry point is wired up in bindService.
     */
    public StreamObserver invoke(
        StreamObserver responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor holding the single method.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the method getter, and it reuses that getter's cached
   * descriptor.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DsaAdvancedSecurityGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          // Calls the method getter while holding the class lock. The getter may lock again, which
          // is allowed because monitors are reentrant.
          builder.addMethod(getSetConnectionPasswordMethod());
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
