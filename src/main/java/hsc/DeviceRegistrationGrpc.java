package hsc;

import app.factories.ma;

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

public final class DeviceRegistrationGrpc {

  private DeviceRegistrationGrpc() {}

  public static final String SERVICE_NAME = "hsc.DeviceRegistration";

  private static volatile m0<DeviceRegistrationOuterClass.RegisterDeviceRequest,
      DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod;

  public static m0<DeviceRegistrationOuterClass.RegisterDeviceRequest,
      DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod() {
    m0<DeviceRegistrationOuterClass.RegisterDeviceRequest, DeviceRegistrationOuterClass.RegisterDeviceResponse> getRegisterDeviceMethod;
    // The volatile field is read once into a local, so the usual path takes no lock and the value
    // returned is the same one that was checked.
    if ((getRegisterDeviceMethod = DeviceRegistrationGrpc.getRegisterDeviceMethod) == null) {
      synchronized (DeviceRegistrationGrpc.class) {
        // This is checked again under the class lock because another thread may have built the
        // value while this one waited. Without the second check, two instances could be built and
        // the field overwritten.
        if ((getRegisterDeviceMethod = DeviceRegistrationGrpc.getRegisterDeviceMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "RegisterDevice");
          builder.e = true;
          DeviceRegistrationOuterClass.RegisterDeviceRequest requestDefault =
              DeviceRegistrationOuterClass.RegisterDeviceRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          DeviceRegistrationOuterClass.RegisterDeviceResponse responseDefault =
              DeviceRegistrationOuterClass.RegisterDeviceResponse.getDefaultInstance();
          builder.b = new b_2.a(responseDefault);
          // The field is assigned only after every builder field is set. Because the write is
          // volatile, a thread that later reads a non-null field also sees the fully built value.
          DeviceRegistrationGrpc.getRegisterDeviceMethod = getRegisterDeviceMethod = builder.a();
        }
      }
    }
    return getRegisterDeviceMethod;
  }

  private static volatile m0<DeviceRegistrationOuterClass.UnregisterDeviceRequest,
      DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod;

  public static m0<DeviceRegistrationOuterClass.UnregisterDeviceRequest,
      DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod() {
    m0<DeviceRegistrationOuterClass.UnregisterDeviceRequest, DeviceRegistrationOuterClass.UnregisterDeviceResponse> getUnregisterDeviceMethod;
    if ((getUnregisterDeviceMethod = DeviceRegistrationGrpc.getUnregisterDeviceMethod) == null) {
      synchronized (DeviceRegistrationGrpc.class) {
        if ((getUnregisterDeviceMethod = DeviceRegistrationGrpc.getUnregisterDeviceMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "UnregisterDevice");
          builder.e = true;
          DeviceRegistrationOuterClass.UnregisterDeviceRequest requestDefault =
              DeviceRegistrationOuterClass.UnregisterDeviceRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          DeviceRegistrationOuterClass.UnregisterDeviceResponse responseDefault =
              DeviceRegistrationOuterClass.UnregisterDeviceResponse.getDefaultInstance();
          builder.b = new b_2.a(responseDefault);
          DeviceRegistrationGrpc.getUnregisterDeviceMethod = getUnregisterDeviceMethod = builder.a();
        }
      }
    }
    return getUnregisterDeviceMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static DeviceRegistrationStub newStub(d channel) {
    // The stub constructor is private, so this factory is the only way the shared base creates
    // instances.
    y.a.l1.d.a<DeviceRegistrationStub> factory =
      new y.a.l1.d.a<DeviceRegistrationStub>() {
        @java.lang.Override
        public DeviceRegistrationStub newStub(d channel, c callOptions) {
          return new DeviceRegistrationStub(channel, callOptions);
        }
      };
    return y.a.l1.a.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static DeviceRegistrationBlockingStub newBlockingStub(
      d channel) {
    y.a.l1.d.a<DeviceRegistrationBlockingStub> factory =
      new y.a.l1.d.a<DeviceRegistrationBlockingStub>() {
        @java.lang.Override
        public DeviceRegistrationBlockingStub newStub(d channel, c callOptions) {
          return new DeviceRegistrationBlockingStub(channel, callOptions);
        }
      };
    return y.a.l1.b_2.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static DeviceRegistrationFutureStub newFutureStub(
      d channel) {
    y.a.l1.d.a<DeviceRegistrationFutureStub> factory =
      new y.a.l1.d.a<DeviceRegistrationFutureStub>() {
        @java.lang.Override
        public DeviceRegistrationFutureStub newStub(d channel, c callOptions) {
          return new DeviceRegistrationFutureStub(channel, callOptions);
        }
      };
    return y.a.l1.c.newStub(factory, channel);
  }

  /**
   * Subclasses override registerDevice and unregisterDevice. The base versions only hand the
   * method and the observer to ma.b.
   */
  public static abstract class DeviceRegistrationImplBase {

    public void registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request,
                               m<DeviceRegistrationOuterClass.RegisterDeviceResponse> responseObserver) {
      ma.b(getRegisterDeviceMethod(), responseObserver);
    }

    public void unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request,
                                 m<DeviceRegistrationOuterClass.UnregisterDeviceResponse> responseObserver) {
      ma.b(getUnregisterDeviceMethod(), responseObserver);
    }

    /**
     * Each handler carries the id that invoke switches on, so the id and the getter used for the
     * same registration must describe the same call.
     */
    public final y0 bindService() {
      y0.b_2 builder = y0.a(getServiceDescriptor());
      m0 registerDeviceMethod = getRegisterDeviceMethod();
      MethodHandlers registerDeviceHandlers = new MethodHandlers(this, METHODID_REGISTER_DEVICE);
      builder.a(registerDeviceMethod, new l<>(registerDeviceHandlers));
      m0 unregisterDeviceMethod = getUnregisterDeviceMethod();
      MethodHandlers unregisterDeviceHandlers = new MethodHandlers(this, METHODID_UNREGISTER_DEVICE);
      builder.a(unregisterDeviceMethod, new l<>(unregisterDeviceHandlers));
      return builder.b();
    }
  }

  public static final class DeviceRegistrationStub extends y.a.l1.a<DeviceRegistrationStub> {
    private DeviceRegistrationStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    /**
     * This returns a new instance of this class, so copies made with other call options keep the
     * concrete stub type.
     */
    @java.lang.Override
    public DeviceRegistrationStub build(
        d channel, c callOptions) {
      return new DeviceRegistrationStub(channel, callOptions);
    }

    public void registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request,
                               m<DeviceRegistrationOuterClass.RegisterDeviceResponse> responseObserver) {
      f.a(
          getChannel().h(getRegisterDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    public void unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request,
                                 m<DeviceRegistrationOuterClass.UnregisterDeviceResponse> responseObserver) {
      f.a(
          getChannel().h(getUnregisterDeviceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class DeviceRegistrationBlockingStub extends y.a.l1.b_2<DeviceRegistrationBlockingStub> {
    private DeviceRegistrationBlockingStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DeviceRegistrationBlockingStub build(
        d channel, c callOptions) {
      return new DeviceRegistrationBlockingStub(channel, callOptions);
    }

    public DeviceRegistrationOuterClass.RegisterDeviceResponse registerDevice(DeviceRegistrationOuterClass.RegisterDeviceRequest request) {
      return f.c(
          getChannel(), getRegisterDeviceMethod(), getCallOptions(), request);
    }

    public DeviceRegistrationOuterClass.UnregisterDeviceResponse unregisterDevice(DeviceRegistrationOuterClass.UnregisterDeviceRequest request) {
      return f.c(
          getChannel(), getUnregisterDeviceMethod(), getCallOptions(), request);
    }
  }

  public static final class DeviceRegistrationFutureStub extends y.a.l1.c<DeviceRegistrationFutureStub> {
    private DeviceRegistrationFutureStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DeviceRegistrationFutureStub build(
        d channel, c callOptions) {
      return new DeviceRegistrationFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<DeviceRegistrationOuterClass.RegisterDeviceResponse> registerDevice(
        DeviceRegistrationOuterClass.RegisterDeviceRequest request) {
      return f.e(
          getChannel().h(getRegisterDeviceMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<DeviceRegistrationOuterClass.UnregisterDeviceResponse> unregisterDevice(
        DeviceRegistrationOuterClass.UnregisterDeviceRequest request) {
      return f.e(
          getChannel().h(getUnregisterDeviceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids must stay distinct, and each one needs a case in MethodHandlers.invoke. An id
   * without a case makes every call to it throw AssertionError.
   */
  private static final int METHODID_REGISTER_DEVICE = 0;
  private static final int METHODID_UNREGISTER_DEVICE = 1;

  public static final class MethodHandlers implements k, i {
    private final DeviceRegistrationImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(DeviceRegistrationImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, m responseObserver) {
      // The casts below rely on each methodId being paired in bindService with the getter for the
      // matching request type. A wrong pairing throws ClassCastException at call time.
      switch (methodId) {
        case METHODID_REGISTER_DEVICE:
          serviceImpl.registerDevice((DeviceRegistrationOuterClass.RegisterDeviceRequest) request,
              responseObserver);
          break;
        case METHODID_UNREGISTER_DEVICE:
          serviceImpl.unregisterDevice((DeviceRegistrationOuterClass.UnregisterDeviceRequest) request,
              responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    public m invoke(
        m responseObserver) {
      // The switch has no case, so this overload throws AssertionError for every methodId.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile z0 serviceDescriptor;

  public static z0 getServiceDescriptor() {
    z0 result = serviceDescriptor;
    if (result == null) {
      // Calling the method getters while holding this lock does not deadlock, because they lock
      // the same class object and Java monitors are reentrant.
      synchronized (DeviceRegistrationGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0.b_2 builder = z0.a(SERVICE_NAME);
          // This must list the same two methods that bindService registers. A new method has to be
          // added both here and there.
          builder.a(getRegisterDeviceMethod());
          builder.a(getUnregisterDeviceMethod());
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
