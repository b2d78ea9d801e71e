package hsc;

import app.factories.ProtoUtils;

import com.google.protobuf.Empty;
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
 * Holder for one RPC service with five methods. Each method object and the service descriptor are
 * built lazily, once, and then shared by the stubs, the server binding and getServiceDescriptor.
 */
public final class AlarmTrackerGrpc {

  /**
   * Only static members are used, so instances are never created.
   */
  private AlarmTrackerGrpc() {}

  /**
   * Each method name below and the service descriptor are built from this string. Changing it
   * renames all five methods at once.
   */
  public static final String SERVICE_NAME = "hsc.AlarmTracker";

  /**
   * Volatile so a thread that skips the lock in the getter still sees a fully built object, never
   * a partly set one. It stays null until the first getter call.
   */
  private static volatile m0<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest,
      AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod;

  public static m0<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest,
      AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod() {
    // The field is read into a local so that the fast path does one volatile read when the value
    // is already set.
    m0<AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest, AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> getCreateAlarmTrackerIndexWithConfigMethod;
    if ((getCreateAlarmTrackerIndexWithConfigMethod = AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod) == null) {
      // Every getter and getServiceDescriptor lock the same class monitor. getServiceDescriptor
      // calls these getters while holding it, which is fine because Java monitors are reentrant.
      synchronized (AlarmTrackerGrpc.class) {
        // Checked again under the lock: two threads may both have seen null, and only the first
        // may build, or each would publish a different instance.
        if ((getCreateAlarmTrackerIndexWithConfigMethod = AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod) == null) {
          m0.b_2 builder = m0.b();
          // All five methods are set UNARY. This matches MethodHandlers, where only the
          // single-request invoke has cases.
          builder.c = m0.d.UNARY;
          // This literal is the only place the method's name is set. Every stub call and the
          // server binding reach it through this getter.
          builder.d = m0.a(SERVICE_NAME, "CreateAlarmTrackerIndexWithConfig");
          builder.e = true;
          AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest requestDefault =
              AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(
              AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse.getDefaultInstance());
          // The field is written only after builder.a() returns, so readers see either null or the
          // finished object.
          AlarmTrackerGrpc.getCreateAlarmTrackerIndexWithConfigMethod = getCreateAlarmTrackerIndexWithConfigMethod =
              builder.a();
        }
      }
    }
    return getCreateAlarmTrackerIndexWithConfigMethod;
  }

  private static volatile m0<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest,
      AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod;

  public static m0<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest,
      AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod() {
    m0<AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest, AlarmTrackerOuterClass.AlarmTrackerUpdate> getChangeAlarmTrackerTimePeriodMethod;
    if ((getChangeAlarmTrackerTimePeriodMethod = AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getChangeAlarmTrackerTimePeriodMethod = AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "ChangeAlarmTrackerTimePeriod");
          builder.e = true;
          AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest requestDefault =
              AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(
              AlarmTrackerOuterClass.AlarmTrackerUpdate.getDefaultInstance());
          AlarmTrackerGrpc.getChangeAlarmTrackerTimePeriodMethod = getChangeAlarmTrackerTimePeriodMethod =
              builder.a();
        }
      }
    }
    return getChangeAlarmTrackerTimePeriodMethod;
  }

  private static volatile m0<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest,
      Empty> getDeleteAlarmTrackerIndexMethod;

  /**
   * Same lazy, once-only pattern as the getter above; only the name and message types differ.
   */
  public static m0<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest,
      Empty> getDeleteAlarmTrackerIndexMethod() {
    m0<AlarmTrackerOuterClass.DeleteAlarmTrackerRequest, Empty> getDeleteAlarmTrackerIndexMethod;
    if ((getDeleteAlarmTrackerIndexMethod = AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getDeleteAlarmTrackerIndexMethod = AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "DeleteAlarmTrackerIndex");
          builder.e = true;
          AlarmTrackerOuterClass.DeleteAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.DeleteAlarmTrackerRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(
              Empty.getDefaultInstance());
          AlarmTrackerGrpc.getDeleteAlarmTrackerIndexMethod = getDeleteAlarmTrackerIndexMethod =
              builder.a();
        }
      }
    }
    return getDeleteAlarmTrackerIndexMethod;
  }

  private static volatile m0<AlarmTrackerOuterClass.AckAlarmTrackerRequest,
      AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod;

  public static m0<AlarmTrackerOuterClass.AckAlarmTrackerRequest,
      AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod() {
    m0<AlarmTrackerOuterClass.AckAlarmTrackerRequest, AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> getAckAlarmTrackerAlarmsMethod;
    if ((getAckAlarmTrackerAlarmsMethod = AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getAckAlarmTrackerAlarmsMethod = AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "AckAlarmTrackerAlarms");
          builder.e = true;
          AlarmTrackerOuterClass.AckAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.AckAlarmTrackerRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(
              AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse.getDefaultInstance());
          AlarmTrackerGrpc.getAckAlarmTrackerAlarmsMethod = getAckAlarmTrackerAlarmsMethod =
              builder.a();
        }
      }
    }
    return getAckAlarmTrackerAlarmsMethod;
  }

  private static volatile m0<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest,
      AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod;

  public static m0<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest,
      AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod() {
    m0<AlarmTrackerOuterClass.ApplyAlarmTrackerRequest, AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> getApplyAlarmTrackerConfigMethod;
    if ((getApplyAlarmTrackerConfigMethod = AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod) == null) {
      synchronized (AlarmTrackerGrpc.class) {
        if ((getApplyAlarmTrackerConfigMethod = AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "ApplyAlarmTrackerConfig");
          builder.e = true;
          AlarmTrackerOuterClass.ApplyAlarmTrackerRequest requestDefault =
              AlarmTrackerOuterClass.ApplyAlarmTrackerRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(
              AlarmTrackerOuterClass.ApplyAlarmTrackerResponse.getDefaultInstance());
          AlarmTrackerGrpc.getApplyAlarmTrackerConfigMethod = getApplyAlarmTrackerConfigMethod =
              builder.a();
        }
      }
    }
    return getApplyAlarmTrackerConfigMethod;
  }

  /**
   * Creates a new {@code AlarmTrackerStub} on the given channel.
   */
  public static AlarmTrackerStub newStub(d channel) {
    return y.a.l1.a.newStub(new y.a.l1.d.a<AlarmTrackerStub>() {
      @Override
      public AlarmTrackerStub newStub(d channel, c callOptions) {
        return new AlarmTrackerStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new {@code AlarmTrackerBlockingStub} on the given channel.
   */
  public static AlarmTrackerBlockingStub newBlockingStub(d channel) {
    return y.a.l1.b_2.newStub(new y.a.l1.d.a<AlarmTrackerBlockingStub>() {
      @Override
      public AlarmTrackerBlockingStub newStub(d channel, c callOptions) {
        return new AlarmTrackerBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new {@code AlarmTrackerFutureStub} on the given channel.
   */
  public static AlarmTrackerFutureStub newFutureStub(d channel) {
    return y.a.l1.c.newStub(new y.a.l1.d.a<AlarmTrackerFutureStub>() {
      @Override
      public AlarmTrackerFutureStub newStub(d channel, c callOptions) {
        return new AlarmTrackerFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server side base. Each default body hands the call to ProtoUtils.unimplementedUnaryCall, so a
   * subclass overrides only the methods it serves.
   */
  public static abstract class AlarmTrackerImplBase {

    public void createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request,
        m<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> responseObserver) {
      ProtoUtils.unimplementedUnaryCall(getCreateAlarmTrackerIndexWithConfigMethod(), responseObserver);
    }

    public void changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request,
        m<AlarmTrackerOuterClass.AlarmTrackerUpdate> responseObserver) {
      ProtoUtils.unimplementedUnaryCall(getChangeAlarmTrackerTimePeriodMethod(), responseObserver);
    }

    public void deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request,
        m<Empty> responseObserver) {
      ProtoUtils.unimplementedUnaryCall(getDeleteAlarmTrackerIndexMethod(), responseObserver);
    }

    public void ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request,
        m<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> responseObserver) {
      ProtoUtils.unimplementedUnaryCall(getAckAlarmTrackerAlarmsMethod(), responseObserver);
    }

    public void applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request,
        m<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> responseObserver) {
      ProtoUtils.unimplementedUnaryCall(getApplyAlarmTrackerConfigMethod(), responseObserver);
    }

    /**
     * Final, so subclasses change the handlers, not the wiring. Each call builds a new result.
     */
    public final y0 bindService() {
      // The getters cache their objects, so the descriptor and the methods registered here are the
      // same instances the stubs use.
      y0.b_2 builder = y0.a(getServiceDescriptor());
      // Each getter must be paired with the id of the same method. A swapped pair would send
      // requests to the wrong handler, which would then fail on the request cast in
      // MethodHandlers.invoke.
      builder.a(
          getCreateAlarmTrackerIndexWithConfigMethod(),
          new l<>(
              new MethodHandlers(this, METHODID_CREATE_ALARM_TRACKER_INDEX_WITH_CONFIG)));
      builder.a(
          getChangeAlarmTrackerTimePeriodMethod(),
          new l<>(
              new MethodHandlers(this, METHODID_CHANGE_ALARM_TRACKER_TIME_PERIOD)));
      builder.a(
          getDeleteAlarmTrackerIndexMethod(),
          new l<>(
              new MethodHandlers(this, METHODID_DELETE_ALARM_TRACKER_INDEX)));
      builder.a(
          getAckAlarmTrackerAlarmsMethod(),
          new l<>(
              new MethodHandlers(this, METHODID_ACK_ALARM_TRACKER_ALARMS)));
      builder.a(
          getApplyAlarmTrackerConfigMethod(),
          new l<>(
              new MethodHandlers(this, METHODID_APPLY_ALARM_TRACKER_CONFIG)));
      return builder.b();
    }
  }

  /**
   * Constructors are private: instances come only from the static factories or from build.
   */
  public static final class AlarmTrackerStub extends y.a.l1.a<AlarmTrackerStub> {
    private AlarmTrackerStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a fresh stub of this type on the given channel and options. The current instance is
     * left unchanged.
     */
    @Override
    public AlarmTrackerStub build(d channel,
        c callOptions) {
      return new AlarmTrackerStub(channel, callOptions);
    }

    /**
     * The first call on any stub method triggers the lazy build of that method's object through
     * its getter.
     */
    public void createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request,
        m<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> responseObserver) {
      f.a(
          getChannel().h(getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions()), request, responseObserver);
    }

    public void changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request,
        m<AlarmTrackerOuterClass.AlarmTrackerUpdate> responseObserver) {
      f.a(
          getChannel().h(getChangeAlarmTrackerTimePeriodMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request,
        m<Empty> responseObserver) {
      f.a(
          getChannel().h(getDeleteAlarmTrackerIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request,
        m<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> responseObserver) {
      f.a(
          getChannel().h(getAckAlarmTrackerAlarmsMethod(), getCallOptions()), request, responseObserver);
    }

    public void applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request,
        m<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> responseObserver) {
      f.a(
          getChannel().h(getApplyAlarmTrackerConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AlarmTrackerBlockingStub extends y.a.l1.b_2<AlarmTrackerBlockingStub> {
    private AlarmTrackerBlockingStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    @Override
    public AlarmTrackerBlockingStub build(d channel,
        c callOptions) {
      return new AlarmTrackerBlockingStub(channel, callOptions);
    }

    public AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse createAlarmTrackerIndexWithConfig(AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request) {
      return f.c(
          getChannel(), getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.AlarmTrackerUpdate changeAlarmTrackerTimePeriod(AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request) {
      return f.c(
          getChannel(), getChangeAlarmTrackerTimePeriodMethod(), getCallOptions(), request);
    }

    public Empty deleteAlarmTrackerIndex(AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request) {
      return f.c(
          getChannel(), getDeleteAlarmTrackerIndexMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse ackAlarmTrackerAlarms(AlarmTrackerOuterClass.AckAlarmTrackerRequest request) {
      return f.c(
          getChannel(), getAckAlarmTrackerAlarmsMethod(), getCallOptions(), request);
    }

    public AlarmTrackerOuterClass.ApplyAlarmTrackerResponse applyAlarmTrackerConfig(AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request) {
      return f.c(
          getChannel(), getApplyAlarmTrackerConfigMethod(), getCallOptions(), request);
    }
  }

  public static final class AlarmTrackerFutureStub extends y.a.l1.c<AlarmTrackerFutureStub> {
    private AlarmTrackerFutureStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    @Override
    public AlarmTrackerFutureStub build(d channel,
        c callOptions) {
      return new AlarmTrackerFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<AlarmTrackerOuterClass.CreateAlarmTrackerIndexResponse> createAlarmTrackerIndexWithConfig(
        AlarmTrackerOuterClass.CreateAlarmTrackerIndexRequest request) {
      return f.e(
          getChannel().h(getCreateAlarmTrackerIndexWithConfigMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<AlarmTrackerOuterClass.AlarmTrackerUpdate> changeAlarmTrackerTimePeriod(
        AlarmTrackerOuterClass.ChangeAlarmTrackerTimePeriodRequest request) {
      return f.e(
          getChannel().h(getChangeAlarmTrackerTimePeriodMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<Empty> deleteAlarmTrackerIndex(
        AlarmTrackerOuterClass.DeleteAlarmTrackerRequest request) {
      return f.e(
          getChannel().h(getDeleteAlarmTrackerIndexMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<AlarmTrackerOuterClass.AckAlarmTrackerStatusesResponse> ackAlarmTrackerAlarms(
        AlarmTrackerOuterClass.AckAlarmTrackerRequest request) {
      return f.e(
          getChannel().h(getAckAlarmTrackerAlarmsMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<AlarmTrackerOuterClass.ApplyAlarmTrackerResponse> applyAlarmTrackerConfig(
        AlarmTrackerOuterClass.ApplyAlarmTrackerRequest request) {
      return f.e(
          getChannel().h(getApplyAlarmTrackerConfigMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids must stay distinct and match the cases in MethodHandlers.invoke. bindService passes
   * exactly these five values, 0 to 4.
   */
  private static final int METHODID_CREATE_ALARM_TRACKER_INDEX_WITH_CONFIG = 0;
  private static final int METHODID_CHANGE_ALARM_TRACKER_TIME_PERIOD = 1;
  private static final int METHODID_DELETE_ALARM_TRACKER_INDEX = 2;
  private static final int METHODID_ACK_ALARM_TRACKER_ALARMS = 3;
  private static final int METHODID_APPLY_ALARM_TRACKER_CONFIG = 4;

  /**
   * One instance per method. The id fixed at construction picks which AlarmTrackerImplBase method
   * a call reaches.
   */
  public static final class MethodHandlers implements
      k,
      i {
    private final AlarmTrackerImplBase serviceImpl;
    private final int methodId;

    /**
     * The id is not checked here. An id outside 0 to 4 only fails later, with AssertionError, on
     * the first call.
     */
    public MethodHandlers(AlarmTrackerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Object request, m responseObserver) {
      // The request cast is valid only because bindService pairs each method with its own id. The
      // request type comes from that method.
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
        // Reached only for an id with no case, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    // No streaming methods exist on this service.
    @Override
    public m invoke(
        m responseObserver) {
      // Every id ends in AssertionError here, since all five methods are handled by the
      // single-request invoke.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Same lazy publication rule as the method fields: null until first use, then fixed.
   */
  private static volatile z0 serviceDescriptor;

  public static z0 getServiceDescriptor() {
    // A single volatile read on the fast path; it is repeated under the lock before building.
    z0 result = serviceDescriptor;
    if (result == null) {
      synchronized (AlarmTrackerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The five methods are added in id order, 0 to 4. Any new method needs a line here, a
          // getter, an id and a case in MethodHandlers.invoke.
          z0.b_2 builder = z0.a(SERVICE_NAME);
          builder.a(getCreateAlarmTrackerIndexWithConfigMethod());
          builder.a(getChangeAlarmTrackerTimePeriodMethod());
          builder.a(getDeleteAlarmTrackerIndexMethod());
          builder.a(getAckAlarmTrackerAlarmsMethod());
          builder.a(getApplyAlarmTrackerConfigMethod());
          // Assigned only after the builder has all five methods, so no thread sees a descriptor
          // with some missing.
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
