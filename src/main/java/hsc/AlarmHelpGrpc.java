/*
 * Client and server bindings for the gRPC service hsc.AlarmHelp, which has one unary method,
 * SubscribeAlarmHelpForPoint, with protobuf-lite request and reply messages. The method descriptor
 * and the service descriptor are each built lazily, at most once, under the class lock, and cached
 * in volatile fields. Every stub call and the server binding get them through their getters.
 * Clients choose an async, blocking or future stub over a Channel. Servers subclass
 * AlarmHelpImplBase, and bindService routes incoming calls through MethodHandlers, which dispatch
 * on an integer method id to the subclass override.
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

public final class AlarmHelpGrpc {

	public static final String SERVICE_NAME = "hsc.AlarmHelp";

	/**
	 * Volatile, so a thread that reads a non-null value also sees the fully built descriptor.
	 */
	private static volatile ServiceDescriptor serviceDescriptor;

	/**
	 * Uses double-checked locking. The unlocked read serves the common case, and the re-read
	 * inside the lock stops two threads that both saw null from each building a descriptor.
	 */
	public static ServiceDescriptor getServiceDescriptor() {
		ServiceDescriptor result = serviceDescriptor;
		if (result == null) {
			synchronized (AlarmHelpGrpc.class) {
				result = serviceDescriptor;
				if (result == null) {
					ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
					// Building the service descriptor forces the method descriptor to be built
					// first, so both caches end up holding the same method instance.
					builder.addMethod(getSubscribeAlarmHelpForPointMethod());
					serviceDescriptor = result = builder.build();
				}
			}
		}
		return result;
	}

	/**
	 * Cached method descriptor, filled on the first call to its getter and then reused by all
	 * stubs and by bindService.
	 */
	private static volatile MethodDescriptor<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
			hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod;

	public static MethodDescriptor<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
			hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod() {
		MethodDescriptor<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest, hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod;
		// Copies the field into the local and tests it in one step. Returning the local means the
		// volatile field is read only once on the fast path.
		if ((getSubscribeAlarmHelpForPointMethod = AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod) == null) {
			synchronized (AlarmHelpGrpc.class) {
				if ((getSubscribeAlarmHelpForPointMethod = AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod) == null) {
					MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
					builder.setType(MethodDescriptor.MethodType.UNARY);
					builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SubscribeAlarmHelpForPoint"));
					// Marks calls to this method for sampling by the local tracing that gRPC
					// keeps.
					builder.setSampledToLocalTracing(true);
					hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest requestDefault =
							hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest.getDefaultInstance();
					// The default instances act as prototypes that the marshallers use to parse
					// incoming bytes into message objects.
					builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault));
					hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply replyDefault =
							hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply.getDefaultInstance();
					builder.setResponseMarshaller(ProtoLiteUtils.marshaller(replyDefault));
					// Writes the field and the local together, so this caller and every later
					// reader get the same instance.
					AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod = getSubscribeAlarmHelpForPointMethod = builder.build();
				}
			}
		}
		return getSubscribeAlarmHelpForPointMethod;
	}

	private AlarmHelpGrpc() {}

	/**
	 * Each factory creates a stub bound to the channel with default CallOptions; the stub kind
	 * decides how a call delivers its reply.
	 */
	public static AlarmHelpStub newStub(Channel channel) {
		return io.grpc.stub.AbstractAsyncStub.newStub(
				new io.grpc.stub.AbstractStub.StubFactory<AlarmHelpStub>() {
					@Override
					public AlarmHelpStub newStub(Channel channel, CallOptions callOptions) {
						return new AlarmHelpStub(channel, callOptions);
					}
				},
				channel);
	}

	public static AlarmHelpBlockingStub newBlockingStub(
			Channel channel) {
		return io.grpc.stub.AbstractBlockingStub.newStub(
				new io.grpc.stub.AbstractStub.StubFactory<AlarmHelpBlockingStub>() {
					@Override
					public AlarmHelpBlockingStub newStub(Channel channel, CallOptions callOptions) {
						return new AlarmHelpBlockingStub(channel, callOptions);
					}
				},
				channel);
	}

	public static AlarmHelpFutureStub newFutureStub(
			Channel channel) {
		return io.grpc.stub.AbstractFutureStub.newStub(
				new io.grpc.stub.AbstractStub.StubFactory<AlarmHelpFutureStub>() {
					@Override
					public AlarmHelpFutureStub newStub(Channel channel, CallOptions callOptions) {
						return new AlarmHelpFutureStub(channel, callOptions);
					}
				},
				channel);
	}

	/**
	 * Server side: subclasses override subscribeAlarmHelpForPoint. Without an override, calls are
	 * reported through ServerCalls.asyncUnimplementedUnaryCall.
	 */
	public static abstract class AlarmHelpImplBase {

		public void subscribeAlarmHelpForPoint(hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request,
		                                       StreamObserver<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> responseObserver
		) {
			ServerCalls.asyncUnimplementedUnaryCall(getSubscribeAlarmHelpForPointMethod(), responseObserver);
		}

		/**
		 * Pairs the cached method descriptor with a unary handler that forwards to this instance.
		 * The method is final, so subclasses change behaviour only by overriding
		 * subscribeAlarmHelpForPoint.
		 */
		public final ServerServiceDefinition bindService() {
			ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
			builder.addMethod(
					getSubscribeAlarmHelpForPointMethod(),
					ServerCalls.asyncUnaryCall(
							new MethodHandlers<
									hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
									hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply>(
									this, METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT)));
			return builder.build();
		}
	}

	public static final class AlarmHelpStub extends io.grpc.stub.AbstractAsyncStub<AlarmHelpStub> {
		private AlarmHelpStub(
				Channel channel, CallOptions callOptions) {
			super(channel, callOptions);
		}

		/**
		 * The stub base class calls this to make copies with changed call options, such as a
		 * deadline, so each copy keeps this concrete type.
		 */
		@Override
		public AlarmHelpStub build(
				Channel channel, CallOptions callOptions) {
			return new AlarmHelpStub(channel, callOptions);
		}

		public void subscribeAlarmHelpForPoint(hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request,
		                                       StreamObserver<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> responseObserver
		) {
			// Starts the call and returns at once; the single reply, or an error, arrives later on
			// responseObserver.
			ClientCalls.asyncUnaryCall(
					getChannel().newCall(getSubscribeAlarmHelpForPointMethod(), getCallOptions()), request, responseObserver);
		}
	}

	public static final class AlarmHelpBlockingStub extends io.grpc.stub.AbstractBlockingStub<AlarmHelpBlockingStub> {
		private AlarmHelpBlockingStub(
				Channel channel, CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		public AlarmHelpBlockingStub build(
				Channel channel, CallOptions callOptions) {
			return new AlarmHelpBlockingStub(channel, callOptions);
		}

		public hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply subscribeAlarmHelpForPoint(
				hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request
		) {
			// Waits on the calling thread until the reply arrives; a failed call is thrown as an
			// exception instead of being returned.
			return ClientCalls.blockingUnaryCall(
					getChannel(), getSubscribeAlarmHelpForPointMethod(), getCallOptions(), request);
		}
	}

	/**
	 * Returns a ListenableFuture for the reply rather than the reply itself.
	 */
	public static final class AlarmHelpFutureStub extends io.grpc.stub.AbstractFutureStub<AlarmHelpFutureStub> {
		private AlarmHelpFutureStub(
				Channel channel, CallOptions callOptions) {
			super(channel, callOptions);
		}

		@Override
		public AlarmHelpFutureStub build(
				Channel channel, CallOptions callOptions) {
			return new AlarmHelpFutureStub(channel, callOptions);
		}

		public com.google.common.util.concurrent.ListenableFuture<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> subscribeAlarmHelpForPoint(
				hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request
		) {
			return ClientCalls.futureUnaryCall(
					getChannel().newCall(getSubscribeAlarmHelpForPointMethod(), getCallOptions()), request);
		}
	}

	/**
	 * The only method id defined; bindService passes it to MethodHandlers to select
	 * subscribeAlarmHelpForPoint.
	 */
	private static final int METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT = 0;

	/**
	 * One handler instance per bound method. It also implements the client-streaming interface,
	 * but this service binds its method only as a unary call.
	 */
	public static final class MethodHandlers<Req, Resp> implements
			ServerCalls.UnaryMethod<Req, Resp>,
			ServerCalls.ClientStreamingMethod<Req, Resp> {
		private final AlarmHelpImplBase serviceImpl;
		private final int methodId;

		public MethodHandlers(AlarmHelpImplBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		@SuppressWarnings("unchecked")
		public void invoke(Req request, StreamObserver<Resp> responseObserver) {
			// The casts are unchecked because Req and Resp are erased at runtime; bindService
			// pairs this id only with the matching request and reply types.
			switch (methodId) {
				case METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT:
					serviceImpl.subscribeAlarmHelpForPoint((hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest) request,
							(StreamObserver<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply>) responseObserver);
					break;
				default:
					// Reached only for an id that bindService never assigns.
					throw new AssertionError();
			}
		}

		@SuppressWarnings("unchecked")
		public StreamObserver<Req> invoke(
				StreamObserver<Resp> responseObserver) {
			// Every id falls to the default branch, since the service defines no client-streaming
			// method.
			switch (methodId) {
				default:
					throw new AssertionError();
			}
		}
	}

}
