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

public final class DsaAdvancedSecurityGrpc {

  private DsaAdvancedSecurityGrpc() {}

  public static final String SERVICE_NAME = "hsc.DsaAdvancedSecurity";

  private static volatile m0<DsaAdvancedSecurityOuterClass.DsaPasswordRequest,
      DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod;

  public static m0<DsaAdvancedSecurityOuterClass.DsaPasswordRequest,
      DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod() {
    m0<DsaAdvancedSecurityOuterClass.DsaPasswordRequest, DsaAdvancedSecurityOuterClass.DsaPasswordReply> getSetConnectionPasswordMethod;
    // The volatile field is copied into a local once, so an already built value is returned
    // without locking and without a second volatile read.
    if ((getSetConnectionPasswordMethod = DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod) == null) {
      synchronized (DsaAdvancedSecurityGrpc.class) {
        // This repeated check inside the lock stops two threads that both saw null from each
        // building and storing a separate instance.
        if ((getSetConnectionPasswordMethod = DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "SetConnectionPassword");
          builder.e = true;
          DsaAdvancedSecurityOuterClass.DsaPasswordRequest requestDefault =
              DsaAdvancedSecurityOuterClass.DsaPasswordRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          DsaAdvancedSecurityOuterClass.DsaPasswordReply responseDefault =
              DsaAdvancedSecurityOuterClass.DsaPasswordReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefault);
          // The volatile store happens last, after the builder is fully configured. Any thread
          // that then reads a non-null field sees the completed value.
          DsaAdvancedSecurityGrpc.getSetConnectionPasswordMethod = getSetConnectionPasswordMethod = builder.a();
        }
      }
    }
    return getSetConnectionPasswordMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static DsaAdvancedSecurityStub newStub(d channel) {
    y.a.l1.d.a<DsaAdvancedSecurityStub> factory =
      new y.a.l1.d.a<DsaAdvancedSecurityStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityStub newStub(d channel, c callOptions) {
          return new DsaAdvancedSecurityStub(channel, callOptions);
        }
      };
    return y.a.l1.a.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static DsaAdvancedSecurityBlockingStub newBlockingStub(
      d channel) {
    y.a.l1.d.a<DsaAdvancedSecurityBlockingStub> factory =
      new y.a.l1.d.a<DsaAdvancedSecurityBlockingStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityBlockingStub newStub(d channel, c callOptions) {
          return new DsaAdvancedSecurityBlockingStub(channel, callOptions);
        }
      };
    return y.a.l1.b_2.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static DsaAdvancedSecurityFutureStub newFutureStub(
      d channel) {
    y.a.l1.d.a<DsaAdvancedSecurityFutureStub> factory =
      new y.a.l1.d.a<DsaAdvancedSecurityFutureStub>() {
        @java.lang.Override
        public DsaAdvancedSecurityFutureStub newStub(d channel, c callOptions) {
          return new DsaAdvancedSecurityFutureStub(channel, callOptions);
        }
      };
    return y.a.l1.c.newStub(factory, channel);
  }

  /**
   * Subclasses override setConnectionPassword. The base version passes only the method and the
   * observer to ma.b.
   */
  public static abstract class DsaAdvancedSecurityImplBase {

    public void setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request,
                                      m<DsaAdvancedSecurityOuterClass.DsaPasswordReply> responseObserver) {
      ma.b(getSetConnectionPasswordMethod(), responseObserver);
    }

    public final y0 bindService() {
      y0.b_2 builder = y0.a(getServiceDescriptor());
      m0 setConnectionPasswordMethod = getSetConnectionPasswordMethod();
      MethodHandlers handlers = new MethodHandlers(this, METHODID_SET_CONNECTION_PASSWORD);
      builder.a(setConnectionPasswordMethod, new l<>(handlers));
      return builder.b();
    }
  }

  public static final class DsaAdvancedSecurityStub extends y.a.l1.a<DsaAdvancedSecurityStub> {
    private DsaAdvancedSecurityStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    /**
     * A new instance of the same class is returned, so stubs derived with other call options stay
     * DsaAdvancedSecurityStub.
     */
    @java.lang.Override
    public DsaAdvancedSecurityStub build(
        d channel, c callOptions) {
      return new DsaAdvancedSecurityStub(channel, callOptions);
    }

    public void setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request,
                                      m<DsaAdvancedSecurityOuterClass.DsaPasswordReply> responseObserver) {
      f.a(
          getChannel().h(getSetConnectionPasswordMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class DsaAdvancedSecurityBlockingStub extends y.a.l1.b_2<DsaAdvancedSecurityBlockingStub> {
    private DsaAdvancedSecurityBlockingStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DsaAdvancedSecurityBlockingStub build(
        d channel, c callOptions) {
      return new DsaAdvancedSecurityBlockingStub(channel, callOptions);
    }

    public DsaAdvancedSecurityOuterClass.DsaPasswordReply setConnectionPassword(DsaAdvancedSecurityOuterClass.DsaPasswordRequest request) {
      return f.c(
          getChannel(), getSetConnectionPasswordMethod(), getCallOptions(), request);
    }
  }

  public static final class DsaAdvancedSecurityFutureStub extends y.a.l1.c<DsaAdvancedSecurityFutureStub> {
    private DsaAdvancedSecurityFutureStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public DsaAdvancedSecurityFutureStub build(
        d channel, c callOptions) {
      return new DsaAdvancedSecurityFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<DsaAdvancedSecurityOuterClass.DsaPasswordReply> setConnectionPassword(
        DsaAdvancedSecurityOuterClass.DsaPasswordRequest request) {
      return f.e(
          getChannel().h(getSetConnectionPasswordMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the only id, and invoke has a case for it. Any further method needs its own distinct
   * id and case, or calls to it throw AssertionError.
   */
  private static final int METHODID_SET_CONNECTION_PASSWORD = 0;

  public static final class MethodHandlers implements k, i {
    private final DsaAdvancedSecurityImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(DsaAdvancedSecurityImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, m responseObserver) {
      // The request cast assumes the handler was built with the id that bindService pairs with
      // getSetConnectionPasswordMethod.
      switch (methodId) {
        case METHODID_SET_CONNECTION_PASSWORD:
          serviceImpl.setConnectionPassword((DsaAdvancedSecurityOuterClass.DsaPasswordRequest) request,
              responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    public m invoke(
        m responseObserver) {
      // With no case in this switch, every call to this overload throws AssertionError.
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
      // The nested call to getSetConnectionPasswordMethod takes this same class lock again, which
      // Java permits because monitors are reentrant.
      synchronized (DsaAdvancedSecurityGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0.b_2 builder = z0.a(SERVICE_NAME);
          // This must match the methods registered in bindService. A method added there but not
          // here, or the reverse, leaves the two out of step.
          builder.a(getSetConnectionPasswordMethod());
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
