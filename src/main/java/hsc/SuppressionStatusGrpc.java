/*
 * Defines the client and server bindings for the gRPC service "hsc.SuppressionStatus", which has
 * five unary methods. Each method's MethodDescriptor is built lazily, once, with protobuf-lite
 * marshallers, and that one instance is shared by the three client stubs, the server binding and
 * the service descriptor. A client picks a stub over a Channel: callback style with a
 * StreamObserver, blocking, or ListenableFuture. Each stub opens a fresh ClientCall for every
 * invocation. A server subclasses SuppressionStatusImplBase, overrides the methods it supports and
 * registers bindService(), which routes each incoming call through a MethodHandlers instance to
 * the matching override by an integer id.
 */
package hsc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types; it is never instantiated, and every entry point is a
 * static factory or descriptor getter.
 */
public final class SuppressionStatusGrpc {

  /**
   * Private so that the holder cannot be created; callers use the static methods.
   */
  private SuppressionStatusGrpc() {}

  /**
   * Used as the name of the ServiceDescriptor, while each method descriptor spells the same
   * service name as a string literal; both must stay equal or the server binding will not match
   * its own descriptor.
   */
  public static final String SERVICE_NAME = "hsc.SuppressionStatus";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest,
      hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> getSubscribeSuppressionStatusMethod;

  /**
   * Returns the shared descriptor for SubscribeSuppressionStatus and builds it on the first call
   * using double-checked locking. Despite the name, the descriptor is UNARY, so each call carries
   * one request and one reply. The wire name produced by generateFullMethodName is
   * "hsc.SuppressionStatus/SubscribeSuppressionStatus", and both peers must agree on it. The
   * marshallers parse and serialize through the lite runtime, starting from the default instance
   * of each message type.
   */
  public static io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest,
      hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> getSubscribeSuppressionStatusMethod() {
    io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest, hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> getSubscribeSuppressionStatusMethod;
    // Copies the volatile field into a local so the common, already-built path pays for one
    // volatile read and returns without locking.
    if ((getSubscribeSuppressionStatusMethod = SuppressionStatusGrpc.getSubscribeSuppressionStatusMethod) == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Re-reads under the class lock because another thread may have built the descriptor
        // between the first check and acquiring the lock; without this second check two different
        // descriptor objects could be published.
        if ((getSubscribeSuppressionStatusMethod = SuppressionStatusGrpc.getSubscribeSuppressionStatusMethod) == null) {
          // Assigns the field and the local in one expression, so the value returned below is the
          // one just published. Because the field is volatile, other threads see a fully built
          // descriptor.
          SuppressionStatusGrpc.getSubscribeSuppressionStatusMethod = getSubscribeSuppressionStatusMethod =
              io.grpc.MethodDescriptor.<hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest, hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "hsc.SuppressionStatus", "SubscribeSuppressionStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, which is never reset once set.
    return getSubscribeSuppressionStatusMethod;
  }

  /**
   * Lazily filled cache for the GetSuppressionStatus descriptor; null until the getter below first
   * runs.
   */
  private static volatile io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest,
      hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> getGetSuppressionStatusMethod;

  /**
   * Same double-checked pattern as the subscribe getter, producing a UNARY descriptor named
   * "hsc.SuppressionStatus/GetSuppressionStatus" with lite marshallers for
   * GetSuppressionStatusRequest and GetSuppressionStatusReply.
   */
  public static io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest,
      hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> getGetSuppressionStatusMethod() {
    io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest, hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> getGetSuppressionStatusMethod;
    // Fast path: if the field is already set, no lock is taken.
    if ((getGetSuppressionStatusMethod = SuppressionStatusGrpc.getGetSuppressionStatusMethod) == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Second check under the shared class monitor; all six lazy getters in this class lock the
        // same monitor.
        if ((getGetSuppressionStatusMethod = SuppressionStatusGrpc.getGetSuppressionStatusMethod) == null) {
          SuppressionStatusGrpc.getGetSuppressionStatusMethod = getGetSuppressionStatusMethod =
              io.grpc.MethodDescriptor.<hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest, hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "hsc.SuppressionStatus", "GetSuppressionStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every caller receives the same descriptor instance once it has been published.
    return getGetSuppressionStatusMethod;
  }

  /**
   * Lazily filled cache for the OverrideSuppressionGroup descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest,
      hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> getOverrideSuppressionGroupMethod;

  /**
   * Builds, once, the UNARY descriptor "hsc.SuppressionStatus/OverrideSuppressionGroup" using the
   * same double-checked locking as the getters above.
   */
  public static io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest,
      hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> getOverrideSuppressionGroupMethod() {
    io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest, hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> getOverrideSuppressionGroupMethod;
    // Lock-free read for the common case where the descriptor already exists.
    if ((getOverrideSuppressionGroupMethod = SuppressionStatusGrpc.getOverrideSuppressionGroupMethod) == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Re-check inside the lock so that racing first callers build only one descriptor.
        if ((getOverrideSuppressionGroupMethod = SuppressionStatusGrpc.getOverrideSuppressionGroupMethod) == null) {
          SuppressionStatusGrpc.getOverrideSuppressionGroupMethod = getOverrideSuppressionGroupMethod =
              io.grpc.MethodDescriptor.<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest, hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "hsc.SuppressionStatus", "OverrideSuppressionGroup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the published descriptor; stubs and bindService both reach it through this getter.
    return getOverrideSuppressionGroupMethod;
  }

  /**
   * Lazily filled cache for the SetSuppressionStatusUpdateInfo descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest,
      hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> getSetSuppressionStatusUpdateInfoMethod;

  /**
   * Builds, once, the UNARY descriptor "hsc.SuppressionStatus/SetSuppressionStatusUpdateInfo" with
   * lite marshallers for its request and reply messages.
   */
  public static io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest,
      hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> getSetSuppressionStatusUpdateInfoMethod() {
    io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest, hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> getSetSuppressionStatusUpdateInfoMethod;
    // Skips the lock entirely after the first successful build.
    if ((getSetSuppressionStatusUpdateInfoMethod = SuppressionStatusGrpc.getSetSuppressionStatusUpdateInfoMethod) == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Second null check under the lock avoids publishing a duplicate descriptor.
        if ((getSetSuppressionStatusUpdateInfoMethod = SuppressionStatusGrpc.getSetSuppressionStatusUpdateInfoMethod) == null) {
          SuppressionStatusGrpc.getSetSuppressionStatusUpdateInfoMethod = getSetSuppressionStatusUpdateInfoMethod =
              io.grpc.MethodDescriptor.<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest, hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "hsc.SuppressionStatus", "SetSuppressionStatusUpdateInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single shared descriptor for this method.
    return getSetSuppressionStatusUpdateInfoMethod;
  }

  /**
   * Lazily filled cache for the SetSelectedGroup descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest,
      hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> getSetSelectedGroupMethod;

  /**
   * Builds, once, the UNARY descriptor "hsc.SuppressionStatus/SetSelectedGroup" using the same
   * lazy, double-checked scheme.
   */
  public static io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest,
      hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> getSetSelectedGroupMethod() {
    io.grpc.MethodDescriptor<hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest, hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> getSetSelectedGroupMethod;
    // Lock-free fast path once the descriptor has been set.
    if ((getSetSelectedGroupMethod = SuppressionStatusGrpc.getSetSelectedGroupMethod) == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Re-check under the class monitor so that only the first locker builds.
        if ((getSetSelectedGroupMethod = SuppressionStatusGrpc.getSetSelectedGroupMethod) == null) {
          SuppressionStatusGrpc.getSetSelectedGroupMethod = getSetSelectedGroupMethod =
              io.grpc.MethodDescriptor.<hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest, hsc.SuppressionStatusOuterClass.SetSelectedGroupReply>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "hsc.SuppressionStatus", "SetSelectedGroup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  hsc.SuppressionStatusOuterClass.SetSelectedGroupReply.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared descriptor used by all stubs and by the server binding.
    return getSetSelectedGroupMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SuppressionStatusStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets the library create the stub with default call options. The
    // library can then derive copies with other options, such as a deadline, through build()
    // without the caller naming the concrete class.
    return io.grpc.stub.AbstractAsyncStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<SuppressionStatusStub>() {
      @java.lang.Override
      public SuppressionStatusStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // Reaches the private constructor, which is accessible here because this code is inside
        // the enclosing class.
        return new SuppressionStatusStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SuppressionStatusBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory scheme as newStub, but yields the blocking variant, whose methods return
    // replies directly.
    return io.grpc.stub.AbstractBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<SuppressionStatusBlockingStub>() {
      @java.lang.Override
      public SuppressionStatusBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // The private constructor is reachable only from within this enclosing class.
        return new SuppressionStatusBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SuppressionStatusFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory scheme, yielding the variant whose methods return a ListenableFuture per call.
    return io.grpc.stub.AbstractFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<SuppressionStatusFutureStub>() {
      @java.lang.Override
      public SuppressionStatusFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // Passes the channel and options through unchanged to the future stub.
        return new SuppressionStatusFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Base for server implementations. Every method left un-overridden answers its caller with an
   * UNIMPLEMENTED status rather than failing silently, so a subclass overrides only the calls it
   * supports and passes an instance to a server through bindService().
   */
  public static abstract class SuppressionStatusImplBase {

    public void subscribeSuppressionStatus(hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> responseObserver) {
      // asyncUnimplementedUnaryCall closes the call on responseObserver with status UNIMPLEMENTED
      // naming this method; an override must instead call onNext once and then onCompleted, or
      // call onError.
      asyncUnimplementedUnaryCall(getSubscribeSuppressionStatusMethod(), responseObserver);
    }

    public void getSuppressionStatus(hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> responseObserver) {
      // Default reply for GetSuppressionStatus when a subclass does not override it: an
      // UNIMPLEMENTED status.
      asyncUnimplementedUnaryCall(getGetSuppressionStatusMethod(), responseObserver);
    }

    public void overrideSuppressionGroup(hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> responseObserver) {
      // Default reply for OverrideSuppressionGroup when not overridden.
      asyncUnimplementedUnaryCall(getOverrideSuppressionGroupMethod(), responseObserver);
    }

    public void setSuppressionStatusUpdateInfo(hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> responseObserver) {
      // Default reply for SetSuppressionStatusUpdateInfo when not overridden.
      asyncUnimplementedUnaryCall(getSetSuppressionStatusUpdateInfoMethod(), responseObserver);
    }

    public void setSelectedGroup(hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> responseObserver) {
      // Default reply for SetSelectedGroup when not overridden.
      asyncUnimplementedUnaryCall(getSetSelectedGroupMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. It pairs each descriptor with a unary server
     * handler wrapping MethodHandlers and the id that selects this object's override in
     * MethodHandlers.invoke; for example, the OverrideSuppressionGroup descriptor is paired with
     * id 2. The builder is seeded with getServiceDescriptor(), and the set of methods added here
     * must match the five listed there for build() to succeed.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSubscribeSuppressionStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest,
                hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply>(
                  this, METHODID_SUBSCRIBE_SUPPRESSION_STATUS)))
          .addMethod(
            getGetSuppressionStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest,
                hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply>(
                  this, METHODID_GET_SUPPRESSION_STATUS)))
          .addMethod(
            getOverrideSuppressionGroupMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest,
                hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply>(
                  this, METHODID_OVERRIDE_SUPPRESSION_GROUP)))
          .addMethod(
            getSetSuppressionStatusUpdateInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest,
                hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply>(
                  this, METHODID_SET_SUPPRESSION_STATUS_UPDATE_INFO)))
          .addMethod(
            getSetSelectedGroupMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest,
                hsc.SuppressionStatusOuterClass.SetSelectedGroupReply>(
                  this, METHODID_SET_SELECTED_GROUP)))
          .build();
    }
  }

  /**
   * Callback-style client. Calls return immediately and deliver the reply or error to the supplied
   * StreamObserver. Instances are immutable; changing options produces a new stub through build().
   */
  public static final class SuppressionStatusStub extends io.grpc.stub.AbstractAsyncStub<SuppressionStatusStub> {
    private SuppressionStatusStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Stores the channel and options in the library base class, where getChannel() and
      // getCallOptions() read them.
      super(channel, callOptions);
    }

    /**
     * Invoked by the library's with-option methods to create a copy that carries new CallOptions
     * on the same or a given channel.
     */
    @java.lang.Override
    public SuppressionStatusStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Returns a new stub; the current one is left untouched.
      return new SuppressionStatusStub(channel, callOptions);
    }

    public void subscribeSuppressionStatus(hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> responseObserver) {
      // Creates a new ClientCall for each invocation, so calls are independent. The request is
      // sent, and the observer later receives one onNext followed by onCompleted, or a single
      // onError.
      asyncUnaryCall(
          getChannel().newCall(getSubscribeSuppressionStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSuppressionStatus(hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> responseObserver) {
      // Same one-call-per-invocation pattern for GetSuppressionStatus.
      asyncUnaryCall(
          getChannel().newCall(getGetSuppressionStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void overrideSuppressionGroup(hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> responseObserver) {
      // Same pattern for OverrideSuppressionGroup; the observer is notified asynchronously, not on
      // the caller's thread before return.
      asyncUnaryCall(
          getChannel().newCall(getOverrideSuppressionGroupMethod(), getCallOptions()), request, responseObserver);
    }

    public void setSuppressionStatusUpdateInfo(hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> responseObserver) {
      // Same pattern for SetSuppressionStatusUpdateInfo.
      asyncUnaryCall(
          getChannel().newCall(getSetSuppressionStatusUpdateInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void setSelectedGroup(hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest request,
        io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> responseObserver) {
      // Same pattern for SetSelectedGroup.
      asyncUnaryCall(
          getChannel().newCall(getSetSelectedGroupMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client. Each method blocks the calling thread until the reply arrives, and a
   * failed call surfaces as a StatusRuntimeException instead of a return value.
   */
  public static final class SuppressionStatusBlockingStub extends io.grpc.stub.AbstractBlockingStub<SuppressionStatusBlockingStub> {
    private SuppressionStatusBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the channel and options in the base class for use by each blocking call.
      super(channel, callOptions);
    }

    /**
     * Lets the library build option-modified copies of this blocking stub.
     */
    @java.lang.Override
    public SuppressionStatusBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Returns a fresh stub bound to the given channel and options.
      return new SuppressionStatusBlockingStub(channel, callOptions);
    }

    public hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply subscribeSuppressionStatus(hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest request) {
      // Passes the channel itself rather than a prepared call; blockingUnaryCall creates the call,
      // waits for the single reply and returns it.
      return blockingUnaryCall(
          getChannel(), getSubscribeSuppressionStatusMethod(), getCallOptions(), request);
    }

    public hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply getSuppressionStatus(hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest request) {
      // Blocks until the GetSuppressionStatus reply is received or the call fails.
      return blockingUnaryCall(
          getChannel(), getGetSuppressionStatusMethod(), getCallOptions(), request);
    }

    public hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply overrideSuppressionGroup(hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest request) {
      // Blocks until the OverrideSuppressionGroup reply is received or the call fails.
      return blockingUnaryCall(
          getChannel(), getOverrideSuppressionGroupMethod(), getCallOptions(), request);
    }

    public hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply setSuppressionStatusUpdateInfo(hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest request) {
      // Blocks until the SetSuppressionStatusUpdateInfo reply is received or the call fails.
      return blockingUnaryCall(
          getChannel(), getSetSuppressionStatusUpdateInfoMethod(), getCallOptions(), request);
    }

    public hsc.SuppressionStatusOuterClass.SetSelectedGroupReply setSelectedGroup(hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest request) {
      // Blocks until the SetSelectedGroup reply is received or the call fails.
      return blockingUnaryCall(
          getChannel(), getSetSelectedGroupMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client. Each method starts the call and returns at once with a ListenableFuture,
   * which completes with the reply or fails with the call's status. Cancelling the future cancels
   * the underlying call.
   */
  public static final class SuppressionStatusFutureStub extends io.grpc.stub.AbstractFutureStub<SuppressionStatusFutureStub> {
    private SuppressionStatusFutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Keeps the channel and options in the base class for each future call.
      super(channel, callOptions);
    }

    /**
     * Lets the library build option-modified copies of this future stub.
     */
    @java.lang.Override
    public SuppressionStatusFutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Returns a fresh future stub bound to the given channel and options.
      return new SuppressionStatusFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply> subscribeSuppressionStatus(
        hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest request) {
      // Opens a new call for this invocation and wraps its single reply in the returned future.
      return futureUnaryCall(
          getChannel().newCall(getSubscribeSuppressionStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply> getSuppressionStatus(
        hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest request) {
      // Future result for GetSuppressionStatus, one call per invocation.
      return futureUnaryCall(
          getChannel().newCall(getGetSuppressionStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply> overrideSuppressionGroup(
        hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest request) {
      // Future result for OverrideSuppressionGroup, one call per invocation.
      return futureUnaryCall(
          getChannel().newCall(getOverrideSuppressionGroupMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply> setSuppressionStatusUpdateInfo(
        hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest request) {
      // Future result for SetSuppressionStatusUpdateInfo, one call per invocation.
      return futureUnaryCall(
          getChannel().newCall(getSetSuppressionStatusUpdateInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hsc.SuppressionStatusOuterClass.SetSelectedGroupReply> setSelectedGroup(
        hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest request) {
      // Future result for SetSelectedGroup, one call per invocation.
      return futureUnaryCall(
          getChannel().newCall(getSetSelectedGroupMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids 0 to 4 connect bindService to the switch in MethodHandlers.invoke. Each must be unique
   * and must have a case there, or calls for it reach the AssertionError branch.
   */
  private static final int METHODID_SUBSCRIBE_SUPPRESSION_STATUS = 0;
  private static final int METHODID_GET_SUPPRESSION_STATUS = 1;
  private static final int METHODID_OVERRIDE_SUPPRESSION_GROUP = 2;
  private static final int METHODID_SET_SUPPRESSION_STATUS_UPDATE_INFO = 3;
  private static final int METHODID_SET_SELECTED_GROUP = 4;

  /**
   * One adapter type serves every method: bindService creates one instance per method, holding the
   * implementation and an id, and the server calls invoke when a request arrives. It implements
   * all four handler interfaces, but bindService registers it only as a unary handler.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overrides receive the dispatched calls; shared by all five handler
     * instances created in one bindService call.
     */
    private final SuppressionStatusImplBase serviceImpl;
    /**
     * Selects the branch in invoke; fixed when the handler is constructed.
     */
    private final int methodId;

    public MethodHandlers(SuppressionStatusImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches a unary request to the override chosen by methodId. The unchecked casts hold
     * because bindService pairs each id with the descriptor whose message types match that branch;
     * for example, id 3 always arrives with a SetSuppressionStatusUpdateInfoRequest. Any id
     * outside 0 to 4 throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIBE_SUPPRESSION_STATUS:
          serviceImpl.subscribeSuppressionStatus((hsc.SuppressionStatusOuterClass.SuppStsSubscribeRequest) request,
              (io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SuppStsSubscribeReply>) responseObserver);
          break;
        case METHODID_GET_SUPPRESSION_STATUS:
          serviceImpl.getSuppressionStatus((hsc.SuppressionStatusOuterClass.GetSuppressionStatusRequest) request,
              (io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.GetSuppressionStatusReply>) responseObserver);
          break;
        case METHODID_OVERRIDE_SUPPRESSION_GROUP:
          serviceImpl.overrideSuppressionGroup((hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupRequest) request,
              (io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.OverrideSuppressionGroupReply>) responseObserver);
          break;
        case METHODID_SET_SUPPRESSION_STATUS_UPDATE_INFO:
          serviceImpl.setSuppressionStatusUpdateInfo((hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoRequest) request,
              (io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSuppressionStatusUpdateInfoReply>) responseObserver);
          break;
        case METHODID_SET_SELECTED_GROUP:
          serviceImpl.setSelectedGroup((hsc.SuppressionStatusOuterClass.SetSelectedGroupRequest) request,
              (io.grpc.stub.StreamObserver<hsc.SuppressionStatusOuterClass.SetSelectedGroupReply>) responseObserver);
          break;
        default:
          // Reached only if a handler were built with an id that has no case, for example 5.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client- and bidi-streaming interfaces. The service has
     * no streaming methods, so the switch holds only the default and every call throws
     * AssertionError; bindService never registers this path.
     */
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
   * Lazily built, volatile cache of the whole service descriptor; null until the first call to
   * getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds, once, the descriptor listing all five methods, using the same double-checked locking
   * as the method getters. The getters are called while this thread already holds the class
   * monitor they also lock; the monitor is reentrant, so this nesting does not block.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SuppressionStatusGrpc.class) {
        // Re-reads after locking because another thread may have finished building while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSubscribeSuppressionStatusMethod())
              .addMethod(getGetSuppressionStatusMethod())
              .addMethod(getOverrideSuppressionGroupMethod())
              .addMethod(getSetSuppressionStatusUpdateInfoMethod())
              .addMethod(getSetSelectedGroupMethod())
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path that reaches here.
    return result;
  }
}
