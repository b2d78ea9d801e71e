package hsc;

import app.factories.ma;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.logging.Logger;

import y.a.c;
import y.a.d;
import y.a.k1.a.b_2;
import y.a.l0;
import y.a.l1.f;
import y.a.l1.h;
import y.a.l1.i;
import y.a.l1.j;
import y.a.l1.k;
import y.a.l1.l;
import y.a.l1.m;
import y.a.m0;
import y.a.y0;
import y.a.z0;

public final class PlexusGrpc {

  /**
   * Static helpers only, so no instances are created.
   */
  private PlexusGrpc() {}

  /**
   * This name prefixes every full method name and names the service descriptor. Both ends must
   * agree on it.
   */
  public static final String SERVICE_NAME = "hsc.Plexus";

  // Static method descriptors that strictly reflect the proto.
  private static volatile m0<hsc.PlexusOuterClass.Entity,
      hsc.PlexusOuterClass.Registration> getRegisterMethod;

  public static m0<hsc.PlexusOuterClass.Entity,
      hsc.PlexusOuterClass.Registration> getRegisterMethod() {
    m0<hsc.PlexusOuterClass.Entity, hsc.PlexusOuterClass.Registration> getRegisterMethod;
    // Double-checked lazy init. The volatile field makes a fully built descriptor visible to other
    // threads. The local copy means the fast path reads the volatile field only once.
    if ((getRegisterMethod = PlexusGrpc.getRegisterMethod) == null) {
      synchronized (PlexusGrpc.class) {
        // Re-check under the lock, because another thread may have built the descriptor while this
        // one waited. Without it, two different instances could be handed out.
        if ((getRegisterMethod = PlexusGrpc.getRegisterMethod) == null) {
          m0.b_2 builder = m0.b();
          // The enum constant is read through a typed null. Static member access never
          // dereferences the reference, so this cannot throw.
          builder.c = ((m0.d) null).UNARY;
          builder.d = m0.a(SERVICE_NAME, "Register");
          builder.e = true;
          hsc.PlexusOuterClass.Entity requestDefault = hsc.PlexusOuterClass.Entity.getDefaultInstance();
          // Reading the static field initializes the marshaller support class.
          ExtensionRegistryLite registry = b_2.a;
          // The default instances serve as prototypes for reading and writing the request and
          // response types.
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PlexusOuterClass.Registration.getDefaultInstance());
          PlexusGrpc.getRegisterMethod = getRegisterMethod = builder.a();
        }
      }
    }
    return getRegisterMethod;
  }

  private static volatile m0<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendMethod;

  public static m0<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendMethod() {
    m0<hsc.PlexusOuterClass.Capsule, com.google.protobuf.Empty> getSendMethod;
    if ((getSendMethod = PlexusGrpc.getSendMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendMethod = PlexusGrpc.getSendMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = ((m0.d) null).CLIENT_STREAMING;
          builder.d = m0.a(SERVICE_NAME, "Send");
          builder.e = true;
          hsc.PlexusOuterClass.Capsule requestDefault = hsc.PlexusOuterClass.Capsule.getDefaultInstance();
          // Reading the static field initializes the marshaller support class.
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(com.google.protobuf.Empty.getDefaultInstance());
          PlexusGrpc.getSendMethod = getSendMethod = builder.a();
        }
      }
    }
    return getSendMethod;
  }

  private static volatile m0<hsc.PlexusOuterClass.EntityId,
      hsc.PlexusOuterClass.Capsule> getRecvMethod;

  public static m0<hsc.PlexusOuterClass.EntityId,
      hsc.PlexusOuterClass.Capsule> getRecvMethod() {
    m0<hsc.PlexusOuterClass.EntityId, hsc.PlexusOuterClass.Capsule> getRecvMethod;
    if ((getRecvMethod = PlexusGrpc.getRecvMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getRecvMethod = PlexusGrpc.getRecvMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = ((m0.d) null).SERVER_STREAMING;
          builder.d = m0.a(SERVICE_NAME, "Recv");
          builder.e = true;
          hsc.PlexusOuterClass.EntityId requestDefault = hsc.PlexusOuterClass.EntityId.getDefaultInstance();
          // Reading the static field initializes the marshaller support class.
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PlexusOuterClass.Capsule.getDefaultInstance());
          PlexusGrpc.getRecvMethod = getRecvMethod = builder.a();
        }
      }
    }
    return getRecvMethod;
  }

  private static volatile m0<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendOneMethod;

  public static m0<hsc.PlexusOuterClass.Capsule,
      com.google.protobuf.Empty> getSendOneMethod() {
    m0<hsc.PlexusOuterClass.Capsule, com.google.protobuf.Empty> getSendOneMethod;
    if ((getSendOneMethod = PlexusGrpc.getSendOneMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendOneMethod = PlexusGrpc.getSendOneMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = ((m0.d) null).UNARY;
          builder.d = m0.a(SERVICE_NAME, "SendOne");
          builder.e = true;
          hsc.PlexusOuterClass.Capsule requestDefault = hsc.PlexusOuterClass.Capsule.getDefaultInstance();
          // Reading the static field initializes the marshaller support class.
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(com.google.protobuf.Empty.getDefaultInstance());
          PlexusGrpc.getSendOneMethod = getSendOneMethod = builder.a();
        }
      }
    }
    return getSendOneMethod;
  }

  private static volatile m0<hsc.PlexusOuterClass.Capsules,
      com.google.protobuf.Empty> getSendManyMethod;

  public static m0<hsc.PlexusOuterClass.Capsules,
      com.google.protobuf.Empty> getSendManyMethod() {
    m0<hsc.PlexusOuterClass.Capsules, com.google.protobuf.Empty> getSendManyMethod;
    if ((getSendManyMethod = PlexusGrpc.getSendManyMethod) == null) {
      synchronized (PlexusGrpc.class) {
        if ((getSendManyMethod = PlexusGrpc.getSendManyMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = ((m0.d) null).UNARY;
          builder.d = m0.a(SERVICE_NAME, "SendMany");
          builder.e = true;
          hsc.PlexusOuterClass.Capsules requestDefault = hsc.PlexusOuterClass.Capsules.getDefaultInstance();
          // Reading the static field initializes the marshaller support class.
          ExtensionRegistryLite registry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(com.google.protobuf.Empty.getDefaultInstance());
          PlexusGrpc.getSendManyMethod = getSendManyMethod = builder.a();
        }
      }
    }
    return getSendManyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PlexusStub newStub(d channel) {
    y.a.l1.d.a<PlexusStub> factory =
      new y.a.l1.d.a<PlexusStub>() {
        @java.lang.Override
        public PlexusStub newStub(d channel, c callOptions) {
          return new PlexusStub(channel, callOptions);
        }
      };
    return PlexusStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PlexusBlockingStub newBlockingStub(
      d channel) {
    y.a.l1.d.a<PlexusBlockingStub> factory =
      new y.a.l1.d.a<PlexusBlockingStub>() {
        @java.lang.Override
        public PlexusBlockingStub newStub(d channel, c callOptions) {
          return new PlexusBlockingStub(channel, callOptions);
        }
      };
    return PlexusBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static PlexusFutureStub newFutureStub(
      d channel) {
    y.a.l1.d.a<PlexusFutureStub> factory =
      new y.a.l1.d.a<PlexusFutureStub>() {
        @java.lang.Override
        public PlexusFutureStub newStub(d channel, c callOptions) {
          return new PlexusFutureStub(channel, callOptions);
        }
      };
    return PlexusFutureStub.newStub(factory, channel);
  }

  public static abstract class PlexusImplBase {

    public void register(hsc.PlexusOuterClass.Entity request,
        m<hsc.PlexusOuterClass.Registration> responseObserver) {
      // Subclasses override only the methods they serve. Anything left as is falls through to this
      // call with its own descriptor.
      ma.b(getRegisterMethod(), responseObserver);
    }

    /**
     * Client-streaming: the returned observer receives the caller's messages, and responseObserver
     * gets the single reply.
     */
    public m<hsc.PlexusOuterClass.Capsule> send(
        m<com.google.protobuf.Empty> responseObserver) {
      ma.b(getSendMethod(), responseObserver);
      return new h<>();
    }

    public void recv(hsc.PlexusOuterClass.EntityId request,
        m<hsc.PlexusOuterClass.Capsule> responseObserver) {
      ma.b(getRecvMethod(), responseObserver);
    }

    public void sendOne(hsc.PlexusOuterClass.Capsule request,
        m<com.google.protobuf.Empty> responseObserver) {
      ma.b(getSendOneMethod(), responseObserver);
    }

    public void sendMany(hsc.PlexusOuterClass.Capsules request,
        m<com.google.protobuf.Empty> responseObserver) {
      ma.b(getSendManyMethod(), responseObserver);
    }

    public final y0 bindService() {
      y0.b_2 builder = y0.a(getServiceDescriptor());
      // Each handler wrapper must match its call kind. Send, the only client-streaming method,
      // gets a different wrapper from the unary and server-streaming ones, and its handler returns
      // the request observer.
      builder.a(
          getRegisterMethod(),
          new l<>(new MethodHandlers(this, METHODID_REGISTER)));
      builder.a(
          getSendMethod(),
          new j<>(new MethodHandlers(this, METHODID_SEND)));
      builder.a(
          getRecvMethod(),
          new l<>(new MethodHandlers(this, METHODID_RECV)));
      builder.a(
          getSendOneMethod(),
          new l<>(new MethodHandlers(this, METHODID_SEND_ONE)));
      builder.a(
          getSendManyMethod(),
          new l<>(new MethodHandlers(this, METHODID_SEND_MANY)));
      return builder.b();
    }
  }

  public static final class PlexusStub extends y.a.l1.a<PlexusStub> {
    private PlexusStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusStub build(
        d channel, c callOptions) {
      return new PlexusStub(channel, callOptions);
    }

    public void register(hsc.PlexusOuterClass.Entity request,
        m<hsc.PlexusOuterClass.Registration> responseObserver) {
      f.a(
          getChannel().h(getRegisterMethod(), getCallOptions()), request, responseObserver);
    }

    public m<hsc.PlexusOuterClass.Capsule> send(
        m<com.google.protobuf.Empty> responseObserver) {
      // Steps run in order: create the call, wrap it as the request observer, pair that with the
      // response listener, start the call, then notify the listener. The caller gets the observer
      // only after the call has started.
      y.a.f call = getChannel().h(getSendMethod(), getCallOptions());
      // Reading the logger initializes the client call support class.
      Logger logger = f.a_4;
      f.c requestObserver = new f.c<>(call, false);
      f.f_2 listener = new f.f_2<>(responseObserver, requestObserver);
      call.e(listener, new l0());
      listener.e();
      return requestObserver;
    }

    public void recv(hsc.PlexusOuterClass.EntityId request,
        m<hsc.PlexusOuterClass.Capsule> responseObserver) {
      y.a.f call = getChannel().h(getRecvMethod(), getCallOptions());
      // Reading the logger initializes the client call support class.
      Logger logger = f.a_4;
      f.b(call, request, new f.f_2<>(responseObserver, new f.c<>(call, true)));
    }

    public void sendOne(hsc.PlexusOuterClass.Capsule request,
        m<com.google.protobuf.Empty> responseObserver) {
      f.a(
          getChannel().h(getSendOneMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendMany(hsc.PlexusOuterClass.Capsules request,
        m<com.google.protobuf.Empty> responseObserver) {
      f.a(
          getChannel().h(getSendManyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * There is no send here, because a blocking stub offers only unary and server-streaming calls.
   */
  public static final class PlexusBlockingStub extends y.a.l1.b_2<PlexusBlockingStub> {
    private PlexusBlockingStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusBlockingStub build(
        d channel, c callOptions) {
      return new PlexusBlockingStub(channel, callOptions);
    }

    public hsc.PlexusOuterClass.Registration register(hsc.PlexusOuterClass.Entity request) {
      return f.c(
          getChannel(), getRegisterMethod(), getCallOptions(), request);
    }

    public java.util.Iterator<hsc.PlexusOuterClass.Capsule> recv(
        hsc.PlexusOuterClass.EntityId request) {
      d channel = getChannel();
      m0<hsc.PlexusOuterClass.EntityId, hsc.PlexusOuterClass.Capsule> recvMethod = getRecvMethod();
      c callOptions = getCallOptions();
      // Reading the logger initializes the client call support class.
      Logger logger = f.a_4;
      f.h executor = new f.h();
      // The same executor goes into the call options and into the returned iterator. The iterator
      // depends on that pairing, so they must not be split.
      y.a.f call = channel.h(recvMethod, callOptions.g(f.b_4, f.g.BLOCKING).d(executor));
      f.b_2 responses = new f.b_2<>(call, executor);
      // The request is sent before the iterator is returned, so the caller only consumes
      // responses.
      f.b(call, request, responses.d);
      return responses;
    }

    public com.google.protobuf.Empty sendOne(hsc.PlexusOuterClass.Capsule request) {
      return f.c(
          getChannel(), getSendOneMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty sendMany(hsc.PlexusOuterClass.Capsules request) {
      return f.c(
          getChannel(), getSendManyMethod(), getCallOptions(), request);
    }
  }

  /**
   * Only the unary methods appear here. Send and recv stream, so they have no single future
   * result.
   */
  public static final class PlexusFutureStub extends y.a.l1.c<PlexusFutureStub> {
    private PlexusFutureStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PlexusFutureStub build(
        d channel, c callOptions) {
      return new PlexusFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<hsc.PlexusOuterClass.Registration> register(
        hsc.PlexusOuterClass.Entity request) {
      return f.e(
          getChannel().h(getRegisterMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<com.google.protobuf.Empty> sendOne(
        hsc.PlexusOuterClass.Capsule request) {
      return f.e(
          getChannel().h(getSendOneMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<com.google.protobuf.Empty> sendMany(
        hsc.PlexusOuterClass.Capsules request) {
      return f.e(
          getChannel().h(getSendManyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in both invoke overloads. Send is the only id handled by the
   * observer-only overload. Passing it to the request-taking overload, or any other id to the
   * observer-only one, throws AssertionError.
   */
  private static final int METHODID_REGISTER = 0;
  private static final int METHODID_RECV = 1;
  private static final int METHODID_SEND_ONE = 2;
  private static final int METHODID_SEND_MANY = 3;
  private static final int METHODID_SEND = 4;

  /**
   * One instance is created per method. It implements both handler interfaces so the same class
   * can back every call kind.
   */
  public static final class MethodHandlers implements k, i {
    private final PlexusImplBase serviceImpl;
    private final int methodId;

    /**
     * methodId must be one of the METHODID constants below. Any other value throws on invoke.
     */
    public MethodHandlers(PlexusImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, m responseObserver) {
      switch (methodId) {
        case METHODID_REGISTER:
          // The cast holds only because bindService pairs each id with its own descriptor. A
          // mismatched pair fails here with ClassCastException.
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
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public m invoke(
        m responseObserver) {
      switch (methodId) {
        case METHODID_SEND:
          return serviceImpl.send(responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile z0 serviceDescriptor;

  /**
   * All getters lock the same class monitor. Java monitors are reentrant, so calling the method
   * getters while holding it cannot deadlock.
   */
  public static z0 getServiceDescriptor() {
    z0 result = serviceDescriptor;
    if (result == null) {
      synchronized (PlexusGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0.b_2 builder = z0.a(SERVICE_NAME);
          builder.a(getRegisterMethod());
          builder.a(getSendMethod());
          builder.a(getRecvMethod());
          builder.a(getSendOneMethod());
          builder.a(getSendManyMethod());
          // The field is assigned only after all five methods are added. Readers therefore never
          // see a partly filled descriptor.
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
