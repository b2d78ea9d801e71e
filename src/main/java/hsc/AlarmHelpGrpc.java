package hsc;

import app.factories.ProtoUtils;

import com.google.protobuf.ExtensionRegistryLite;

import y.a.c;
import y.a.d;
import y.a.k1.a.b_2;
import y.a.l1.f;
import y.a.l1.i;
import y.a.l1.k;
import y.a.l1.l;
import y.a.l1.m;
import y.a.m0;
import y.a.y0;
import y.a.z0;

/**
 * Client stubs and server binding for the service "hsc.AlarmHelp", which has the single method
 * SubscribeAlarmHelpForPoint.
 */
public final class AlarmHelpGrpc {

	public static final String SERVICE_NAME = "hsc.AlarmHelp";

	/**
	 * volatile so the double-checked init below hands other threads a fully built value.
	 */
	private static volatile z0 serviceDescriptor;

	public static z0 getServiceDescriptor() {
		// A single read of the field on the fast path, with no locking once the value is set.
		z0 result = serviceDescriptor;
		if (result == null) {
			synchronized (AlarmHelpGrpc.class) {
				// Read again under the lock, because another thread may have built the value while
				// this one waited; building twice would give callers different instances.
				result = serviceDescriptor;
				if (result == null) {
					z0.b_2 builder = z0.a(SERVICE_NAME);
					builder.a(getSubscribeAlarmHelpForPointMethod());
					serviceDescriptor = result = new z0(builder);
				}
			}
		}
		return result;
	}

	private static volatile m0<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
			hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod;

	public static m0<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
			hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod() {
		m0<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest, hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> getSubscribeAlarmHelpForPointMethod;
		// Same double-checked pattern as above. The local shadows the static field, so the static
		// is named with the class prefix.
		if ((getSubscribeAlarmHelpForPointMethod = AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod) == null) {
			synchronized (AlarmHelpGrpc.class) {
				if ((getSubscribeAlarmHelpForPointMethod = AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod) == null) {
					m0.b_2 builder = m0.b();
					// Registered as UNARY: one request and one reply, which matches the blocking
					// stub returning a single reply.
					builder.c = m0.d.UNARY;
					builder.d = m0.a(SERVICE_NAME, "SubscribeAlarmHelpForPoint");
					builder.e = true;
					hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest requestDefault =
							hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest.getDefaultInstance();
					ExtensionRegistryLite extensionRegistry = b_2.a;
					builder.a = new b_2.a(requestDefault);
					hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply replyDefault =
							hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply.getDefaultInstance();
					builder.b = new b_2.a(replyDefault);
					AlarmHelpGrpc.getSubscribeAlarmHelpForPointMethod = getSubscribeAlarmHelpForPointMethod = builder.a();
				}
			}
		}
		return getSubscribeAlarmHelpForPointMethod;
	}

	/**
	 * Only static members and nested types, so the class is never instantiated.
	 */
	private AlarmHelpGrpc() {}

	/**
	 * Each factory method passes a callback that creates its stub type from a channel and call
	 * options.
	 */
	public static AlarmHelpStub newStub(d channel) {
		return y.a.l1.a.newStub(
				new y.a.l1.d.a<AlarmHelpStub>() {
					@Override
					public AlarmHelpStub newStub(d channel, c callOptions) {
						return new AlarmHelpStub(channel, callOptions);
					}
				},
				channel);
	}

	public static AlarmHelpBlockingStub newBlockingStub(
			d channel) {
		return y.a.l1.b_2.newStub(
				new y.a.l1.d.a<AlarmHelpBlockingStub>() {
					@Override
					public AlarmHelpBlockingStub newStub(d channel, c callOptions) {
						return new AlarmHelpBlockingStub(channel, callOptions);
					}
				},
				channel);
	}

	public static AlarmHelpFutureStub newFutureStub(
			d channel) {
		return y.a.l1.c.newStub(
				new y.a.l1.d.a<AlarmHelpFutureStub>() {
					@Override
					public AlarmHelpFutureStub newStub(d channel, c callOptions) {
						return new AlarmHelpFutureStub(channel, callOptions);
					}
				},
				channel);
	}

	/**
	 * Server side: subclasses override subscribeAlarmHelpForPoint. Without an override, calls are
	 * reported through ProtoUtils.reportUnimplemented.
	 */
	public static abstract class AlarmHelpImplBase {

		public void subscribeAlarmHelpForPoint(hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request,
		                                       m<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> responseObserver
		) {
			ProtoUtils.reportUnimplemented(getSubscribeAlarmHelpForPointMethod(), responseObserver);
		}

		/**
		 * Routes the one method to a MethodHandlers that holds this instance and its method id.
		 */
		public final y0 bindService() {
			y0.b_2 builder = y0.a(getServiceDescriptor());
			builder.a(
					getSubscribeAlarmHelpForPointMethod(),
					new l<>(
							new MethodHandlers<
									hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest,
									hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply>(
									this, METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT)));
			return builder.b();
		}
	}

	/**
	 * Delivers the reply to responseObserver instead of returning it.
	 */
	public static final class AlarmHelpStub extends y.a.l1.a<AlarmHelpStub> {
		private AlarmHelpStub(
				d channel, c callOptions) {
			super(channel, callOptions);
		}

		/**
		 * Constructors are private, so stubs come only from the newStub methods and build.
		 */
		@Override
		public AlarmHelpStub build(
				d channel, c callOptions) {
			return new AlarmHelpStub(channel, callOptions);
		}

		public void subscribeAlarmHelpForPoint(hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request,
		                                       m<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> responseObserver
		) {
			f.a(
					getChannel().h(getSubscribeAlarmHelpForPointMethod(), getCallOptions()), request, responseObserver);
		}
	}

	/**
	 * Returns the reply directly to the caller.
	 */
	public static final class AlarmHelpBlockingStub extends y.a.l1.b_2<AlarmHelpBlockingStub> {
		private AlarmHelpBlockingStub(
				d channel, c callOptions) {
			super(channel, callOptions);
		}

		@Override
		public AlarmHelpBlockingStub build(
				d channel, c callOptions) {
			return new AlarmHelpBlockingStub(channel, callOptions);
		}

		public hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply subscribeAlarmHelpForPoint(
				hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request
		) {
			return f.c(
					getChannel(), getSubscribeAlarmHelpForPointMethod(), getCallOptions(), request);
		}
	}

	/**
	 * Returns a b.f.b.e.a.c for the reply rather than the reply itself.
	 */
	public static final class AlarmHelpFutureStub extends y.a.l1.c<AlarmHelpFutureStub> {
		private AlarmHelpFutureStub(
				d channel, c callOptions) {
			super(channel, callOptions);
		}

		@Override
		public AlarmHelpFutureStub build(
				d channel, c callOptions) {
			return new AlarmHelpFutureStub(channel, callOptions);
		}

		public b.f.b.e.a.c<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply> subscribeAlarmHelpForPoint(
				hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest request
		) {
			return f.e(
					getChannel().h(getSubscribeAlarmHelpForPointMethod(), getCallOptions()), request);
		}
	}

	/**
	 * Every id must have a case in MethodHandlers.invoke; an id without one throws AssertionError.
	 */
	private static final int METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT = 0;

	public static final class MethodHandlers<Req, Resp> implements
			k<Req, Resp>,
			i<Req, Resp> {
		private final AlarmHelpImplBase serviceImpl;
		private final int methodId;

		public MethodHandlers(AlarmHelpImplBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		/**
		 * These casts hold only because bindService pairs this handler with the method of matching
		 * request and reply types.
		 */
		@SuppressWarnings("unchecked")
		public void invoke(Req request, m<Resp> responseObserver) {
			switch (methodId) {
				case METHODID_SUBSCRIBE_ALARM_HELP_FOR_POINT:
					serviceImpl.subscribeAlarmHelpForPoint((hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeRequest) request,
							(m<hsc.AlarmHelpOuterClass.AlarmHelpForPointSubscribeReply>) responseObserver);
					break;
				default:
					throw new AssertionError();
			}
		}

		/**
		 * No id has a case here, so any call to this overload throws AssertionError.
		 */
		@SuppressWarnings("unchecked")
		public m<Req> invoke(
				m<Resp> responseObserver) {
			switch (methodId) {
				default:
					throw new AssertionError();
			}
		}
	}

}
