/*
 * Describes a gRPC service with two unary calls, RegisterDevice and UnregisterDevice, and supplies
 * both its client and server sides. The method descriptors and the service descriptor are built
 * lazily, once per class, under double-checked locking, and every stub and server binding shares
 * them. Clients get async, blocking or future stubs over a Channel, and each stub call opens a new
 * call on that channel with the shared descriptor and the stub's call options. On the server,
 * bindService pairs each descriptor with a MethodHandlers whose integer id routes parsed requests
 * back to the matching overridable method of DeviceRegistrationImplBase.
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

public final class DeviceRegistrationGrpc {

  private DeviceRegistrationGrpc() {}

  /**
   * Prefix of every full method name and the name the service descriptor is built under. Clients
   * and server must agree on it, so changing it changes the wire paths of both calls.
   */
  public static final String SERVICE_NAME = "hsc.DeviceRegistration";

  /**
   * Cached descriptor. It is volatile so that a thread reading it as non-null also sees the fully
   * built object that was published inside the synchronized block.
   */
  private static volatile MethodDescriptor<DeviceRegistrationOuterClass.RegisterDeviceRequest,
      DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod;

  public static MethodDescriptor<DeviceRegistrationOuterClass.RegisterDeviceRequest,
      DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod() {
    // Reads the field once into a local. After the first build, later calls return from this fast
    // path without taking the lock.
    MethodDescriptor<DeviceRegistrationOuterClass.RegisterDeviceRequest, DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod;
    if ((getRegisterDeviceMethod = DeviceRegistrationGrpc.getRegisterDeviceMethod) == null) {
      synchronized (DeviceRegistrationGrpc.class) {
        // Second check inside the lock. Another thread may have built the descriptor while this
        // one waited, and building again would publish a second, distinct descriptor object.
        if ((getRegisterDeviceMethod = DeviceRegistrationGrpc.getRegisterDeviceMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins service and method with a slash, giving
          // "hsc.DeviceRegistration/RegisterDevice". The server matches incoming calls on this
          // path.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RegisterDevice"));
          builder.setSampledToLocalTracing(true);
          DeviceRegistrationOuterClass.RegisterDeviceRequest requestDefault =
              DeviceRegistrationOuterClass.RegisterDeviceRequest.getDefaultInstance();
          // The lite marshaller uses the default instance as the prototype from which it parses
          // incoming bytes into RegisterDeviceRequest messages.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          DeviceRegistrationOuterClass.RegisterDeviceResponse responseDefault =
              DeviceRegistrationOuterClass.RegisterDeviceResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          // The field is assigned only after build() returns, so no other thread can observe a
          // half-configured descriptor.
          DeviceRegistrationGrpc.getRegisterDeviceMethod = getRegisterDeviceMethod = builder.build();
        }
      }
    }
    return getRegisterDeviceMethod;
  }

  /**
   * Same lazy, double-checked cache as the RegisterDevice descriptor, kept separately for
   * UnregisterDevice.
   */
  private static volatile MethodDescriptor<DeviceRegistrationOuterClass.UnregisterDeviceRequest,
      DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod;

  public static MethodDescriptor<DeviceRegistrationOuterClass.UnregisterDeviceRequest,
      DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod() {
    MethodDescriptor<DeviceRegistrationOuterClass.UnregisterDeviceRequest, DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod;
    if ((getUnregisterDeviceMethod = DeviceRegistrationGrpc.getUnregisterDeviceMethod) == null) {
      synchronized (DeviceRegistrationGrpc.class) {
        if ((getUnregisterDeviceMethod = DeviceRegistrationGrpc.getUnregisterDeviceMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // Here the path becomes "hsc.DeviceRegistration/UnregisterDevice".
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnregisterDevice"));
          builder.setSampledToLocalTracing(true);
          DeviceRegistrationOuterClass.UnregisterDeviceRequest requestDefault =
              DeviceRegistrationOuterClass.UnregisterDeviceRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
          DeviceRegistrationOuterClass.UnregisterDeviceResponse responseDefault =
              DeviceRegistrationOuterClass.UnregisterDeviceResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
          // The local and the field are set together, so the return below hands back the instance
          // that is now cached.
          DeviceRegistrationGrpc.getUnregisterDeviceMethod = getUnregisterDeviceMethod = builder.build();
        }
      }
    }
    return getUnregisterDeviceMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static DeviceRegistrationStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub calls this factory with default call options. The stub's own
    // build() later makes copies when options change.
    io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationStub>() {
        @java.lang.Override
        public DeviceRegistrationStub newStub(Channel channel, CallOptions callOptions) {
          return new DeviceRegistrationStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static DeviceRegistrationBlockingStub newBlockingStub(
      Channel channel) {
    // The blocking variant uses the same factory pattern, so the library can create the stub with
    // default call options.
    io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationBlockingStub>() {
        @java.lang.Override
        public DeviceRegistrationBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new DeviceRegistrationBlockingStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static DeviceRegistrationFutureStub newFutureStub(
      Channel channel) {
    // The future variant also goes through a factory, which keeps construction private to the
    // nested stub class.
    io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceRegistrationFutureStub>() {
        @java.lang.Override
        public DeviceRegistrationFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new DeviceRegistrationFutureStub(channel, callOptions);
        }
      };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Subclasses override registerDevice and unregisterDevice. The base versions only hand the
   * method and the observer to ServerCalls.asyncUnimplementedUnaryCall.
   */
  public static abstract class DeviceRegistrationImplBase {

    /**
     * When not overridden, this method replies with an UNIMPLEMENTED status instead of throwing. A
     * subclass that overrides only one of the two methods therefore still answers calls to the
     * other.
     */
    public void registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request,
                               StreamObserver<DeviceRegistrationOuterClass.RegisterDeviceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRegisterDeviceMethod(), responseObserver);
    }

    public void unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request,
                                 StreamObserver<DeviceRegistrationOuterClass.UnregisterDeviceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUnregisterDeviceMethod(), responseObserver);
    }

    /**
     * Both methods are always bound, whether or not they are overridden. Each handler carries the
     * id that MethodHandlers.invoke switches on, so an id must be paired with its own descriptor.
     */
    public final ServerServiceDefinition bindService() {
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      MethodDescriptor registerDeviceMethod = getRegisterDeviceMethod();
      // Id 0 belongs with the RegisterDevice descriptor. Swapping the ids would route requests to
      // the wrong method and fail the cast in invoke.
      MethodHandlers registerDeviceHandlers = new MethodHandlers(this, METHODID_REGISTER_DEVICE);
      builder.addMethod(registerDeviceMethod, ServerCalls.asyncUnaryCall(registerDeviceHandlers));
      MethodDescriptor unregisterDeviceMethod = getUnregisterDeviceMethod();
      MethodHandlers unregisterDeviceHandlers = new MethodHandlers(this, METHODID_UNREGISTER_DEVICE);
      builder.addMethod(unregisterDeviceMethod, ServerCalls.asyncUnaryCall(unregisterDeviceHandlers));
      return builder.build();
    }
  }

  /**
   * Async client stub: the response or error arrives on the supplied StreamObserver, not as a
   * return value.
   */
  public static final class DeviceRegistrationStub extends io.grpc.stub.AbstractAsyncStub<DeviceRegistrationStub> {
    private DeviceRegistrationStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever it needs a copy with new call options, as withDeadline
     * does. The copy keeps the same channel.
     */
    @java.lang.Override
    public DeviceRegistrationStub build(
        Channel channel, CallOptions callOptions) {
      return new DeviceRegistrationStub(channel, callOptions);
    }

    public void registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request,
                               StreamObserver<DeviceRegistrationOuterClass.RegisterDeviceResponse> responseObserver) {
      // Each call opens a fresh ClientCall. The single request is sent, and the observer gets one
      // response followed by completion, or an error.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    public void unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request,
                                 StreamObserver<DeviceRegistrationOuterClass.UnregisterDeviceResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnregisterDeviceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub whose methods return the response directly.
   */
  public static final class DeviceRegistrationBlockingStub extends io.grpc.stub.AbstractBlockingStub<DeviceRegistrationBlockingStub> {
    private DeviceRegistrationBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DeviceRegistrationBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new DeviceRegistrationBlockingStub(channel, callOptions);
    }

    public DeviceRegistrationOuterClass.RegisterDeviceResponse registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request) {
      // Blocks the calling thread until the reply arrives. A failed call surfaces as a
      // StatusRuntimeException rather than a return value.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterDeviceMethod(), getCallOptions(), request);
    }

    public DeviceRegistrationOuterClass.UnregisterDeviceResponse unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterDeviceMethod(), getCallOptions(), request);
    }
  }

  public static final class DeviceRegistrationFutureStub extends io.grpc.stub.AbstractFutureStub<DeviceRegistrationFutureStub> {
    private DeviceRegistrationFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DeviceRegistrationFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new DeviceRegistrationFutureStub(channel, callOptions);
    }

    /**
     * Returns at once. The future later completes with the response or fails with the call's
     * status.
     */
    public com.google.common.util.concurrent.ListenableFuture<DeviceRegistrationOuterClass.RegisterDeviceResponse> registerDevice(
        DeviceRegistrationOuterClass.RegisterDeviceRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterDeviceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<DeviceRegistrationOuterClass.UnregisterDeviceResponse> unregisterDevice(
        DeviceRegistrationOuterClass.UnregisterDeviceRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnregisterDeviceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select a branch in MethodHandlers.invoke, so each must be unique within this
   * service.
   */
  private static final int METHODID_REGISTER_DEVICE = 0;
  private static final int METHODID_UNREGISTER_DEVICE = 1;

  /**
   * One adapter class serves both methods, told apart by methodId. It also implements
   * ClientStreamingMethod, but this service has no id for that entry point.
   */
  public static final class MethodHandlers implements ServerCalls.UnaryMethod, ServerCalls.ClientStreamingMethod {
    private final DeviceRegistrationImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(DeviceRegistrationImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, StreamObserver responseObserver) {
      switch (methodId) {
        case METHODID_REGISTER_DEVICE:
          serviceImpl.registerDevice((DeviceRegistrationOuterClass.RegisterDeviceRequest) request,
              responseObserver);
          break;
        case METHODID_UNREGISTER_DEVICE:
          serviceImpl.unregisterDevice((DeviceRegistrationOuterClass.UnregisterDeviceRequest) request,
              responseObserver);
          break;
        // Reached only if a handler was built with an id not listed above.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Every id falls through to default, so this always throws. bindService registers only unary
     * handlers, so it is not reached through that path.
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
   * Cached service descriptor, built once in the same way as the method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Builds from the same cached method descriptors that the stubs use, so clients and server share
   * names and marshallers.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DeviceRegistrationGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          // The method getters may take the same class lock again. This does not deadlock because
          // Java monitors are reentrant.
          builder.addMethod(getRegisterDeviceMethod());
          builder.addMethod(getUnregisterDeviceMethod());
          serviceDescriptor = result = builder.build();
        }
      }
    }
    return result;
  }
}
