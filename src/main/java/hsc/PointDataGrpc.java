package hsc;

import app.factories.CallHelpers;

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
 * Client and server glue for the hsc.PointData service: one lazily built descriptor per method,
 * factories for three stub styles, a server base class, and a dispatcher keyed by integer method
 * id.
 */
public final class PointDataGrpc {

  private PointDataGrpc() {}

  /**
   * Joined with each method name at build time, so client and server must use the same value or
   * calls are routed under a different name.
   */
  public static final String SERVICE_NAME = "hsc.PointData";

  private static volatile m0<hsc.PointDataMessages.PointHistoryRequest,
      hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod;

  /**
   * Double-checked lazy init: the unlocked check keeps later calls lock-free, and the second check
   * under the lock stops two racing threads from building two instances. After the first call
   * every caller gets the same object.
   */
  public static m0<hsc.PointDataMessages.PointHistoryRequest,
      hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod() {
    m0<hsc.PointDataMessages.PointHistoryRequest, hsc.PointDataMessages.PointHistoryResponse> getGetPointHistoryMethod;
    // The volatile field is read once into the local, and the local is what gets returned, so a
    // path never reads the field twice.
    if ((getGetPointHistoryMethod = PointDataGrpc.getGetPointHistoryMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getGetPointHistoryMethod = PointDataGrpc.getGetPointHistoryMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          // Both stubs and bindService take the name from this getter, so editing the string
          // changes it on both sides together.
          builder.d = m0.a(SERVICE_NAME, "GetPointHistory");
          builder.e = true;
          hsc.PointDataMessages.PointHistoryRequest requestDefault =
              hsc.PointDataMessages.PointHistoryRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.PointHistoryResponse.getDefaultInstance());
          // Published only after every builder field is set; moving this assignment earlier would
          // expose a half-configured value to the unlocked check.
          PointDataGrpc.getGetPointHistoryMethod = getGetPointHistoryMethod = builder.a();
        }
      }
    }
    return getGetPointHistoryMethod;
  }

  /**
   * Same lazy pattern as getGetPointHistoryMethod; the request type here is the protobuf Empty
   * message.
   */
  private static volatile m0<com.google.protobuf.Empty,
      hsc.PointDataMessages.AssetModel> getGetAssetModelMethod;

  public static m0<com.google.protobuf.Empty,
      hsc.PointDataMessages.AssetModel> getGetAssetModelMethod() {
    m0<com.google.protobuf.Empty, hsc.PointDataMessages.AssetModel> getGetAssetModelMethod;
    if ((getGetAssetModelMethod = PointDataGrpc.getGetAssetModelMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getGetAssetModelMethod = PointDataGrpc.getGetAssetModelMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "GetAssetModel");
          builder.e = true;
          com.google.protobuf.Empty requestDefault = com.google.protobuf.Empty.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.AssetModel.getDefaultInstance());
          PointDataGrpc.getGetAssetModelMethod = getGetAssetModelMethod = builder.a();
        }
      }
    }
    return getGetAssetModelMethod;
  }

  /**
   * Same lazy pattern, for ReadPointData.
   */
  private static volatile m0<hsc.PointDataMessages.ReadPointRequest,
      hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod;

  public static m0<hsc.PointDataMessages.ReadPointRequest,
      hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod() {
    m0<hsc.PointDataMessages.ReadPointRequest, hsc.PointDataMessages.ReadPointResponse> getReadPointDataMethod;
    if ((getReadPointDataMethod = PointDataGrpc.getReadPointDataMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getReadPointDataMethod = PointDataGrpc.getReadPointDataMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "ReadPointData");
          builder.e = true;
          hsc.PointDataMessages.ReadPointRequest requestDefault =
              hsc.PointDataMessages.ReadPointRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.ReadPointResponse.getDefaultInstance());
          PointDataGrpc.getReadPointDataMethod = getReadPointDataMethod = builder.a();
        }
      }
    }
    return getReadPointDataMethod;
  }

  /**
   * Same lazy pattern, for WritePointData.
   */
  private static volatile m0<hsc.PointDataMessages.WritePointRequest,
      hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod;

  public static m0<hsc.PointDataMessages.WritePointRequest,
      hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod() {
    m0<hsc.PointDataMessages.WritePointRequest, hsc.PointDataMessages.WritePointResponse> getWritePointDataMethod;
    if ((getWritePointDataMethod = PointDataGrpc.getWritePointDataMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getWritePointDataMethod = PointDataGrpc.getWritePointDataMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "WritePointData");
          builder.e = true;
          hsc.PointDataMessages.WritePointRequest requestDefault =
              hsc.PointDataMessages.WritePointRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.WritePointResponse.getDefaultInstance());
          PointDataGrpc.getWritePointDataMethod = getWritePointDataMethod = builder.a();
        }
      }
    }
    return getWritePointDataMethod;
  }

  /**
   * Same lazy pattern, for GetEnumValues.
   */
  private static volatile m0<hsc.PointDataMessages.EnumValuesRequest,
      hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod;

  public static m0<hsc.PointDataMessages.EnumValuesRequest,
      hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod() {
    m0<hsc.PointDataMessages.EnumValuesRequest, hsc.PointDataMessages.EnumValuesResponse> getGetEnumValuesMethod;
    if ((getGetEnumValuesMethod = PointDataGrpc.getGetEnumValuesMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getGetEnumValuesMethod = PointDataGrpc.getGetEnumValuesMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "GetEnumValues");
          builder.e = true;
          hsc.PointDataMessages.EnumValuesRequest requestDefault =
              hsc.PointDataMessages.EnumValuesRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.EnumValuesResponse.getDefaultInstance());
          PointDataGrpc.getGetEnumValuesMethod = getGetEnumValuesMethod = builder.a();
        }
      }
    }
    return getGetEnumValuesMethod;
  }

  /**
   * Same lazy pattern, for Search.
   */
  private static volatile m0<hsc.PointDataMessages.SearchRequest,
      hsc.PointDataMessages.SearchResponse> getSearchMethod;

  public static m0<hsc.PointDataMessages.SearchRequest,
      hsc.PointDataMessages.SearchResponse> getSearchMethod() {
    m0<hsc.PointDataMessages.SearchRequest, hsc.PointDataMessages.SearchResponse> getSearchMethod;
    if ((getSearchMethod = PointDataGrpc.getSearchMethod) == null) {
      synchronized (PointDataGrpc.class) {
        if ((getSearchMethod = PointDataGrpc.getSearchMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a(SERVICE_NAME, "Search");
          builder.e = true;
          hsc.PointDataMessages.SearchRequest requestDefault =
              hsc.PointDataMessages.SearchRequest.getDefaultInstance();
          // reading the field makes sure the marshaller class is initialized
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefault);
          builder.b = new b_2.a(hsc.PointDataMessages.SearchResponse.getDefaultInstance());
          PointDataGrpc.getSearchMethod = getSearchMethod = builder.a();
        }
      }
    }
    return getSearchMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static PointDataStub newStub(d channel) {
    // A new factory is made on every call; it only knows how to construct this stub type from a
    // channel and call options.
    y.a.l1.d.a<PointDataStub> factory =
      new y.a.l1.d.a<PointDataStub>() {
        @java.lang.Override
        public PointDataStub newStub(d channel, c callOptions) {
          return new PointDataStub(channel, callOptions);
        }
      };
    return y.a.l1.a.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static PointDataBlockingStub newBlockingStub(
      d channel) {
    y.a.l1.d.a<PointDataBlockingStub> factory =
      new y.a.l1.d.a<PointDataBlockingStub>() {
        @java.lang.Override
        public PointDataBlockingStub newStub(d channel, c callOptions) {
          return new PointDataBlockingStub(channel, callOptions);
        }
      };
    return y.a.l1.b_2.newStub(factory, channel);
  }

  /**
   * Creates a new future-style stub that supports unary calls on the service
   */
  public static PointDataFutureStub newFutureStub(
      d channel) {
    y.a.l1.d.a<PointDataFutureStub> factory =
      new y.a.l1.d.a<PointDataFutureStub>() {
        @java.lang.Override
        public PointDataFutureStub newStub(d channel, c callOptions) {
          return new PointDataFutureStub(channel, callOptions);
        }
      };
    return y.a.l1.c.newStub(factory, channel);
  }

  /**
   * Server side: every method hands its call to CallHelpers.unimplementedUnaryCall until a
   * subclass overrides it, so a subclass only writes the methods it serves.
   */
  public static abstract class PointDataImplBase {

    public void getPointHistory(hsc.PointDataMessages.PointHistoryRequest request,
        m<hsc.PointDataMessages.PointHistoryResponse> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getGetPointHistoryMethod(), responseObserver);
    }

    public void getAssetModel(com.google.protobuf.Empty request,
        m<hsc.PointDataMessages.AssetModel> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getGetAssetModelMethod(), responseObserver);
    }

    public void readPointData(hsc.PointDataMessages.ReadPointRequest request,
        m<hsc.PointDataMessages.ReadPointResponse> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getReadPointDataMethod(), responseObserver);
    }

    public void writePointData(hsc.PointDataMessages.WritePointRequest request,
        m<hsc.PointDataMessages.WritePointResponse> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getWritePointDataMethod(), responseObserver);
    }

    public void getEnumValues(hsc.PointDataMessages.EnumValuesRequest request,
        m<hsc.PointDataMessages.EnumValuesResponse> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getGetEnumValuesMethod(), responseObserver);
    }

    public void search(hsc.PointDataMessages.SearchRequest request,
        m<hsc.PointDataMessages.SearchResponse> responseObserver) {
      CallHelpers.unimplementedUnaryCall(getSearchMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing. Each descriptor must be paired with the id of
     * the same method: a mismatched id makes MethodHandlers cast the request to the wrong type and
     * fail with ClassCastException.
     */
    public final y0 bindService() {
      // The descriptor built by getServiceDescriptor lists the same six methods; the two lists
      // must agree whenever a method is added or removed.
      y0.b_2 builder = y0.a(getServiceDescriptor());
      builder.a(
          getGetPointHistoryMethod(),
          new l<>(new MethodHandlers(this, METHODID_GET_POINT_HISTORY)));
      builder.a(
          getGetAssetModelMethod(),
          new l<>(new MethodHandlers(this, METHODID_GET_ASSET_MODEL)));
      builder.a(
          getReadPointDataMethod(),
          new l<>(new MethodHandlers(this, METHODID_READ_POINT_DATA)));
      builder.a(
          getWritePointDataMethod(),
          new l<>(new MethodHandlers(this, METHODID_WRITE_POINT_DATA)));
      builder.a(
          getGetEnumValuesMethod(),
          new l<>(new MethodHandlers(this, METHODID_GET_ENUM_VALUES)));
      builder.a(
          getSearchMethod(),
          new l<>(new MethodHandlers(this, METHODID_SEARCH)));
      return builder.b();
    }
  }

  /**
   * Private constructor, so instances come only from newStub or build. Each instance is bound to
   * one channel and options pair; build returns a fresh instance rather than changing this one.
   */
  public static final class PointDataStub extends y.a.l1.a<PointDataStub> {
    private PointDataStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PointDataStub build(
        d channel, c callOptions) {
      return new PointDataStub(channel, callOptions);
    }

    public void getPointHistory(hsc.PointDataMessages.PointHistoryRequest request,
        m<hsc.PointDataMessages.PointHistoryResponse> responseObserver) {
      f.a(
          getChannel().h(getGetPointHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAssetModel(com.google.protobuf.Empty request,
        m<hsc.PointDataMessages.AssetModel> responseObserver) {
      f.a(
          getChannel().h(getGetAssetModelMethod(), getCallOptions()), request, responseObserver);
    }

    public void readPointData(hsc.PointDataMessages.ReadPointRequest request,
        m<hsc.PointDataMessages.ReadPointResponse> responseObserver) {
      f.a(
          getChannel().h(getReadPointDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void writePointData(hsc.PointDataMessages.WritePointRequest request,
        m<hsc.PointDataMessages.WritePointResponse> responseObserver) {
      f.a(
          getChannel().h(getWritePointDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getEnumValues(hsc.PointDataMessages.EnumValuesRequest request,
        m<hsc.PointDataMessages.EnumValuesResponse> responseObserver) {
      f.a(
          getChannel().h(getGetEnumValuesMethod(), getCallOptions()), request, responseObserver);
    }

    public void search(hsc.PointDataMessages.SearchRequest request,
        m<hsc.PointDataMessages.SearchResponse> responseObserver) {
      f.a(
          getChannel().h(getSearchMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method returns the response value itself instead of taking an observer.
   */
  public static final class PointDataBlockingStub extends y.a.l1.b_2<PointDataBlockingStub> {
    private PointDataBlockingStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PointDataBlockingStub build(
        d channel, c callOptions) {
      return new PointDataBlockingStub(channel, callOptions);
    }

    public hsc.PointDataMessages.PointHistoryResponse getPointHistory(hsc.PointDataMessages.PointHistoryRequest request) {
      return f.c(
          getChannel(), getGetPointHistoryMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.AssetModel getAssetModel(com.google.protobuf.Empty request) {
      return f.c(
          getChannel(), getGetAssetModelMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.ReadPointResponse readPointData(hsc.PointDataMessages.ReadPointRequest request) {
      return f.c(
          getChannel(), getReadPointDataMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.WritePointResponse writePointData(hsc.PointDataMessages.WritePointRequest request) {
      return f.c(
          getChannel(), getWritePointDataMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.EnumValuesResponse getEnumValues(hsc.PointDataMessages.EnumValuesRequest request) {
      return f.c(
          getChannel(), getGetEnumValuesMethod(), getCallOptions(), request);
    }

    public hsc.PointDataMessages.SearchResponse search(hsc.PointDataMessages.SearchRequest request) {
      return f.c(
          getChannel(), getSearchMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns a b.f.b.e.a.c typed by the response message instead of taking an observer.
   */
  public static final class PointDataFutureStub extends y.a.l1.c<PointDataFutureStub> {
    private PointDataFutureStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public PointDataFutureStub build(
        d channel, c callOptions) {
      return new PointDataFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.PointHistoryResponse> getPointHistory(
        hsc.PointDataMessages.PointHistoryRequest request) {
      return f.e(
          getChannel().h(getGetPointHistoryMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.AssetModel> getAssetModel(
        com.google.protobuf.Empty request) {
      return f.e(
          getChannel().h(getGetAssetModelMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.ReadPointResponse> readPointData(
        hsc.PointDataMessages.ReadPointRequest request) {
      return f.e(
          getChannel().h(getReadPointDataMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.WritePointResponse> writePointData(
        hsc.PointDataMessages.WritePointRequest request) {
      return f.e(
          getChannel().h(getWritePointDataMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.EnumValuesResponse> getEnumValues(
        hsc.PointDataMessages.EnumValuesRequest request) {
      return f.e(
          getChannel().h(getGetEnumValuesMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<hsc.PointDataMessages.SearchResponse> search(
        hsc.PointDataMessages.SearchRequest request) {
      return f.e(
          getChannel().h(getSearchMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids must be distinct and are meaningful only inside this class, as switch labels in
   * MethodHandlers.invoke. A new method needs a new id, a case there, an entry in bindService and
   * one in getServiceDescriptor.
   */
  private static final int METHODID_GET_POINT_HISTORY = 0;
  private static final int METHODID_GET_ASSET_MODEL = 1;
  private static final int METHODID_READ_POINT_DATA = 2;
  private static final int METHODID_WRITE_POINT_DATA = 3;
  private static final int METHODID_GET_ENUM_VALUES = 4;
  private static final int METHODID_SEARCH = 5;

  /**
   * One instance per bound method; the stored id picks which PointDataImplBase method a request
   * goes to.
   */
  public static final class MethodHandlers implements k, i {
    private final PointDataImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(PointDataImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * responseObserver is the raw type m, hence the unchecked call. Each request cast is safe only
     * because bindService pairs every id with its own descriptor.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Object request, m responseObserver) {
      switch (methodId) {
        case METHODID_GET_POINT_HISTORY:
          serviceImpl.getPointHistory((hsc.PointDataMessages.PointHistoryRequest) request,
              responseObserver);
          break;
        case METHODID_GET_ASSET_MODEL:
          serviceImpl.getAssetModel((com.google.protobuf.Empty) request,
              responseObserver);
          break;
        case METHODID_READ_POINT_DATA:
          serviceImpl.readPointData((hsc.PointDataMessages.ReadPointRequest) request,
              responseObserver);
          break;
        case METHODID_WRITE_POINT_DATA:
          serviceImpl.writePointData((hsc.PointDataMessages.WritePointRequest) request,
              responseObserver);
          break;
        case METHODID_GET_ENUM_VALUES:
          serviceImpl.getEnumValues((hsc.PointDataMessages.EnumValuesRequest) request,
              responseObserver);
          break;
        case METHODID_SEARCH:
          serviceImpl.search((hsc.PointDataMessages.SearchRequest) request,
              responseObserver);
          break;
        default:
          // Only reachable if the public constructor was given an id outside 0 to 5.
          throw new AssertionError();
      }
    }

    // the service has no streaming methods
    public m invoke(
        m responseObserver) {
      // Always throws; bindService binds no method to this overload.
      throw new AssertionError();
    }
  }

  /**
   * Volatile for the same publication reason as the method descriptor fields.
   */
  private static volatile z0 serviceDescriptor;

  /**
   * Calls the six method getters while holding the PointDataGrpc.class lock; those getters lock
   * the same monitor, which Java locks allow re-entering, so this cannot deadlock.
   */
  public static z0 getServiceDescriptor() {
    // Read once into a local so the unlocked path touches the volatile field a single time.
    z0 result = serviceDescriptor;
    if (result == null) {
      synchronized (PointDataGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0.b_2 builder = z0.a(SERVICE_NAME);
          builder.a(getGetPointHistoryMethod());
          builder.a(getGetAssetModelMethod());
          builder.a(getReadPointDataMethod());
          builder.a(getWritePointDataMethod());
          builder.a(getGetEnumValuesMethod());
          builder.a(getSearchMethod());
          // Written only after all six methods are added, so the unlocked check never sees a
          // partial descriptor.
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
