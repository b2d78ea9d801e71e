/*
 * Supplies both ends of the hsc.EquipmentManager gRPC service: call descriptors, client stubs and
 * the server dispatch path. Each descriptor getter builds its MethodDescriptor once under the
 * class lock and keeps it in a volatile static field, so every stub, bindService and
 * getServiceDescriptor see the same instance. A client stub wraps a Channel and CallOptions and
 * hands a descriptor plus the request to the matching ClientCalls helper. On the server,
 * bindService pairs each descriptor with a MethodHandlers object holding an integer id. That
 * object's invoke switches on the id, casts the request and observer, and calls the override in
 * the subclass of EquipmentManagerImplBase.
 */
package hsc;

import io.grpc.stub.ServerCalls;

import com.google.protobuf.Empty;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * Holds the call descriptors, the three client stub kinds and the server-side dispatch table for
 * the hsc.EquipmentManager service. There are sixteen calls, and every descriptor is built with
 * MethodType.UNARY. Each call appears in five places that must stay in step: its descriptor getter, the
 * list in getServiceDescriptor, bindService, a METHODID constant and the case in
 * MethodHandlers.invoke.
 */
public final class EquipmentManagerGrpc {

  /**
   * Private so the class is never instantiated; everything it offers is static or a nested type.
   */
  private EquipmentManagerGrpc() {}

  /**
   * Read by getServiceDescriptor for the service name. The descriptor getters spell the same text
   * as a literal when they build full method names, so a change to the name has to be made in both
   * places. Otherwise ServiceDescriptor construction rejects the methods as belonging to another
   * service.
   */
  public static final String SERVICE_NAME = "hsc.EquipmentManager";

  // Method descriptors, built lazily on first use.
  private static volatile MethodDescriptor<ViewDefinitions.ViewDefOptions,
      ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod;

  /**
   * Returns the cached descriptor, building it on the first call. On the common path this costs
   * one volatile read with no lock. Only while the field is still null does a thread take the
   * class lock and read again, since another thread may have built and stored the descriptor while
   * this one waited. Every caller therefore receives one shared instance, which
   * ServerServiceDefinition.Builder relies on when it compares bound methods with the service
   * descriptor by identity.
   */
  public static MethodDescriptor<ViewDefinitions.ViewDefOptions,
      ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod() {
    // This local has the same name as the static field, which is why the field is always reached
    // through the class name below; an unqualified name here would mean the local.
    MethodDescriptor<ViewDefinitions.ViewDefOptions, ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod;
    // Fast path: once the field is set, callers return without locking.
    if ((getGetViewDefinitionMethod = EquipmentManagerGrpc.getGetViewDefinitionMethod) == null) {
      // All sixteen getters and getServiceDescriptor lock the same class object, so only one
      // descriptor is built at a time across the whole class. getServiceDescriptor calls these
      // getters while already holding this monitor; Java monitors are reentrant, so that nesting
      // does not block.
      synchronized (EquipmentManagerGrpc.class) {
        // Second check under the lock. Without it, two threads that both saw null would each build
        // a descriptor, and different callers could end up holding different instances.
        if ((getGetViewDefinitionMethod = EquipmentManagerGrpc.getGetViewDefinitionMethod) == null) {
          // The builder is a raw type, so the compiler does not check that the marshallers set
          // below agree with the field's request and response type parameters; the prototypes must
          // be kept in step with the declaration by hand.
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // The unary type has to match how the call is used elsewhere: the stubs call the unary
          // helpers of ClientCalls, and bindService registers a ServerCalls.asyncUnaryCall handler
          // for it.
          builder.setType(MethodDescriptor.MethodType.UNARY);
          // generateFullMethodName joins the two parts with a slash, giving
          // hsc.EquipmentManager/GetViewDefinition. That full name is what a client sends and what
          // the server looks up, so it must match the peer exactly, including case.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "GetViewDefinition"));
          // Marks the method as one whose calls may be sampled into the library's local tracing
          // store.
          builder.setSampledToLocalTracing(true);
          // The default instance acts only as a prototype: ProtoLiteUtils uses it to know which
          // message class and parser to use when decoding bytes.
          ViewDefinitions.ViewDefOptions requestPrototype = ViewDefinitions.ViewDefOptions.getDefaultInstance();
          // Request marshaller: the client stubs serialize ViewDefOptions with it, and the server
          // parses incoming request bytes with it.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          // Response prototype: on the client its parser decodes replies into ViewDefinition, and
          // on the server the same marshaller writes the implementation's reply out.
          ViewDefinitions.ViewDefinition responsePrototype = ViewDefinitions.ViewDefinition.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          // The shared field is written last, after builder.build() has returned. Together with
          // volatile, this means no thread can pick up the reference before the object is
          // complete. The local gets the same reference, so the return below needs no second
          // volatile read.
          EquipmentManagerGrpc.getGetViewDefinitionMethod = getGetViewDefinitionMethod = builder.build();
        }
      }
    }
    // Returns the local, which holds either the value read on the fast path or the one just built,
    // never null.
    return getGetViewDefinitionMethod;
  }

  /**
   * Cache for the DestroyView descriptor. It is null until getDestroyViewMethod first runs, and
   * the only write stores a built descriptor, so once set it stays set.
   */
  private static volatile MethodDescriptor<EquipmentServices.ViewId,
      EquipmentServices.ViewDestroyed> getDestroyViewMethod;

  /**
   * Descriptor for DestroyView, which takes a ViewId and answers ViewDestroyed. It is built the
   * same way as the GetViewDefinition descriptor; only the name, the types and the cache field
   * differ.
   */
  public static MethodDescriptor<EquipmentServices.ViewId,
      EquipmentServices.ViewDestroyed> getDestroyViewMethod() {
    MethodDescriptor<EquipmentServices.ViewId, EquipmentServices.ViewDestroyed> getDestroyViewMethod;
    if ((getDestroyViewMethod = EquipmentManagerGrpc.getDestroyViewMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDestroyViewMethod = EquipmentManagerGrpc.getDestroyViewMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "DestroyView"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.ViewId requestPrototype = EquipmentServices.ViewId.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.ViewDestroyed responsePrototype = EquipmentServices.ViewDestroyed.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getDestroyViewMethod = getDestroyViewMethod = builder.build();
        }
      }
    }
    return getDestroyViewMethod;
  }

  /**
   * Cache for the KeepPageViewAlive descriptor, written once under the class lock.
   */
  private static volatile MethodDescriptor<EquipmentServices.ViewId,
      EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod;

  /**
   * Descriptor for KeepPageViewAlive. Its request type, ViewId, is the same as that of
   * DestroyView, so on the wire the two calls differ only by their full method names. Swapping the
   * two name strings would swap server behaviour without any type error.
   */
  public static MethodDescriptor<EquipmentServices.ViewId,
      EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod() {
    MethodDescriptor<EquipmentServices.ViewId, EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod;
    if ((getKeepPageViewAliveMethod = EquipmentManagerGrpc.getKeepPageViewAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepPageViewAliveMethod = EquipmentManagerGrpc.getKeepPageViewAliveMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "KeepPageViewAlive"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.ViewId requestPrototype = EquipmentServices.ViewId.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.ViewKeptAlive responsePrototype = EquipmentServices.ViewKeptAlive.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getKeepPageViewAliveMethod = getKeepPageViewAliveMethod = builder.build();
        }
      }
    }
    return getKeepPageViewAliveMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;

  /**
   * Descriptor for CreateTableCursor. Its response, CursorUpdate, is shared with
   * UpdateTableCursor, SetTableLockedState and GetUpdate, so client code that handles CursorUpdate
   * serves all four calls, while each request type is distinct.
   */
  public static MethodDescriptor<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod() {
    MethodDescriptor<TableCursorMessages.CreateCursorRequest, TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;
    if ((getCreateTableCursorMethod = EquipmentManagerGrpc.getCreateTableCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getCreateTableCursorMethod = EquipmentManagerGrpc.getCreateTableCursorMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "CreateTableCursor"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.CreateCursorRequest requestPrototype = TableCursorMessages.CreateCursorRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getCreateTableCursorMethod = getCreateTableCursorMethod = builder.build();
        }
      }
    }
    return getCreateTableCursorMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;

  /**
   * Descriptor for DestroyCursor: DestroyCursorRequest in, CursorDestroyed out.
   */
  public static MethodDescriptor<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod() {
    MethodDescriptor<TableCursorMessages.DestroyCursorRequest, TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;
    if ((getDestroyCursorMethod = EquipmentManagerGrpc.getDestroyCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDestroyCursorMethod = EquipmentManagerGrpc.getDestroyCursorMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "DestroyCursor"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.DestroyCursorRequest requestPrototype = TableCursorMessages.DestroyCursorRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorDestroyed responsePrototype = TableCursorMessages.CursorDestroyed.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getDestroyCursorMethod = getDestroyCursorMethod = builder.build();
        }
      }
    }
    return getDestroyCursorMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;

  /**
   * Descriptor for KeepTableCursorAlive, sending KeepCursorAliveRequest and receiving
   * CursorKeptAlive; like the other cursor calls, its message types come from TableCursorMessages.
   */
  public static MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod() {
    MethodDescriptor<TableCursorMessages.KeepCursorAliveRequest, TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;
    if ((getKeepTableCursorAliveMethod = EquipmentManagerGrpc.getKeepTableCursorAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepTableCursorAliveMethod = EquipmentManagerGrpc.getKeepTableCursorAliveMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "KeepTableCursorAlive"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.KeepCursorAliveRequest requestPrototype = TableCursorMessages.KeepCursorAliveRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorKeptAlive responsePrototype = TableCursorMessages.CursorKeptAlive.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getKeepTableCursorAliveMethod = getKeepTableCursorAliveMethod = builder.build();
        }
      }
    }
    return getKeepTableCursorAliveMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;

  /**
   * Descriptor for UpdateTableCursor, one of the four calls answered with CursorUpdate.
   */
  public static MethodDescriptor<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod() {
    MethodDescriptor<TableCursorMessages.UpdateCursorRequest, TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;
    if ((getUpdateTableCursorMethod = EquipmentManagerGrpc.getUpdateTableCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getUpdateTableCursorMethod = EquipmentManagerGrpc.getUpdateTableCursorMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "UpdateTableCursor"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.UpdateCursorRequest requestPrototype = TableCursorMessages.UpdateCursorRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getUpdateTableCursorMethod = getUpdateTableCursorMethod = builder.build();
        }
      }
    }
    return getUpdateTableCursorMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;

  /**
   * Descriptor for SetTableLockedState: LockTableRequest in, CursorUpdate out.
   */
  public static MethodDescriptor<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod() {
    MethodDescriptor<TableCursorMessages.LockTableRequest, TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;
    if ((getSetTableLockedStateMethod = EquipmentManagerGrpc.getSetTableLockedStateMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getSetTableLockedStateMethod = EquipmentManagerGrpc.getSetTableLockedStateMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "SetTableLockedState"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.LockTableRequest requestPrototype = TableCursorMessages.LockTableRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getSetTableLockedStateMethod = getSetTableLockedStateMethod = builder.build();
        }
      }
    }
    return getSetTableLockedStateMethod;
  }

  private static volatile MethodDescriptor<Empty,
      Empty> getKeepAliveMethod;

  /**
   * Descriptor for KeepAlive, which uses the protobuf Empty message both ways. Empty has no
   * fields, so the request carries no data and the response serves only to show the call
   * completed.
   */
  public static MethodDescriptor<Empty,
      Empty> getKeepAliveMethod() {
    MethodDescriptor<Empty, Empty> getKeepAliveMethod;
    if ((getKeepAliveMethod = EquipmentManagerGrpc.getKeepAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepAliveMethod = EquipmentManagerGrpc.getKeepAliveMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "KeepAlive"));
          builder.setSampledToLocalTracing(true);
          // Both prototypes are the same Empty default instance, so one parser serves both
          // directions.
          Empty requestPrototype = Empty.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          Empty responsePrototype = Empty.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getKeepAliveMethod = getKeepAliveMethod = builder.build();
        }
      }
    }
    return getKeepAliveMethod;
  }

  private static volatile MethodDescriptor<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod;

  /**
   * Descriptor for GetUpdate: GetUpdateRequest in, CursorUpdate out.
   */
  public static MethodDescriptor<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod() {
    MethodDescriptor<TableCursorMessages.GetUpdateRequest, TableCursorMessages.CursorUpdate> getGetUpdateMethod;
    if ((getGetUpdateMethod = EquipmentManagerGrpc.getGetUpdateMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetUpdateMethod = EquipmentManagerGrpc.getGetUpdateMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "GetUpdate"));
          builder.setSampledToLocalTracing(true);
          TableCursorMessages.GetUpdateRequest requestPrototype = TableCursorMessages.GetUpdateRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getGetUpdateMethod = getGetUpdateMethod = builder.build();
        }
      }
    }
    return getGetUpdateMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.NavListCreate,
      EquipmentServices.NavListUpdate> getCreateNavigationListMethod;

  /**
   * Descriptor for CreateNavigationList. Its response type, NavListUpdate, is also the response of
   * GetNavigationListData.
   */
  public static MethodDescriptor<EquipmentServices.NavListCreate,
      EquipmentServices.NavListUpdate> getCreateNavigationListMethod() {
    MethodDescriptor<EquipmentServices.NavListCreate, EquipmentServices.NavListUpdate> getCreateNavigationListMethod;
    if ((getCreateNavigationListMethod = EquipmentManagerGrpc.getCreateNavigationListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getCreateNavigationListMethod = EquipmentManagerGrpc.getCreateNavigationListMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "CreateNavigationList"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.NavListCreate requestPrototype = EquipmentServices.NavListCreate.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.NavListUpdate responsePrototype = EquipmentServices.NavListUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getCreateNavigationListMethod = getCreateNavigationListMethod = builder.build();
        }
      }
    }
    return getCreateNavigationListMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.NavListRequest,
      EquipmentServices.NavListUpdate> getGetNavigationListDataMethod;

  /**
   * Descriptor for GetNavigationListData: NavListRequest in, NavListUpdate out.
   */
  public static MethodDescriptor<EquipmentServices.NavListRequest,
      EquipmentServices.NavListUpdate> getGetNavigationListDataMethod() {
    MethodDescriptor<EquipmentServices.NavListRequest, EquipmentServices.NavListUpdate> getGetNavigationListDataMethod;
    if ((getGetNavigationListDataMethod = EquipmentManagerGrpc.getGetNavigationListDataMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetNavigationListDataMethod = EquipmentManagerGrpc.getGetNavigationListDataMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "GetNavigationListData"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.NavListRequest requestPrototype = EquipmentServices.NavListRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.NavListUpdate responsePrototype = EquipmentServices.NavListUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getGetNavigationListDataMethod = getGetNavigationListDataMethod = builder.build();
        }
      }
    }
    return getGetNavigationListDataMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.GetPointListMembersRequest,
      EquipmentServices.PointListMembers> getGetPointListMembersMethod;

  /**
   * Descriptor for GetPointListMembers: GetPointListMembersRequest in, PointListMembers out.
   */
  public static MethodDescriptor<EquipmentServices.GetPointListMembersRequest,
      EquipmentServices.PointListMembers> getGetPointListMembersMethod() {
    MethodDescriptor<EquipmentServices.GetPointListMembersRequest, EquipmentServices.PointListMembers> getGetPointListMembersMethod;
    if ((getGetPointListMembersMethod = EquipmentManagerGrpc.getGetPointListMembersMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetPointListMembersMethod = EquipmentManagerGrpc.getGetPointListMembersMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "GetPointListMembers"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.GetPointListMembersRequest requestPrototype = EquipmentServices.GetPointListMembersRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.PointListMembers responsePrototype = EquipmentServices.PointListMembers.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getGetPointListMembersMethod = getGetPointListMembersMethod = builder.build();
        }
      }
    }
    return getGetPointListMembersMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.UpdatePointListRequest,
      EquipmentServices.PointListUpdate> getUpdatePointListMethod;

  /**
   * Descriptor for UpdatePointList: UpdatePointListRequest in, PointListUpdate out.
   */
  public static MethodDescriptor<EquipmentServices.UpdatePointListRequest,
      EquipmentServices.PointListUpdate> getUpdatePointListMethod() {
    MethodDescriptor<EquipmentServices.UpdatePointListRequest, EquipmentServices.PointListUpdate> getUpdatePointListMethod;
    if ((getUpdatePointListMethod = EquipmentManagerGrpc.getUpdatePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getUpdatePointListMethod = EquipmentManagerGrpc.getUpdatePointListMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "UpdatePointList"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.UpdatePointListRequest requestPrototype = EquipmentServices.UpdatePointListRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.PointListUpdate responsePrototype = EquipmentServices.PointListUpdate.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getUpdatePointListMethod = getUpdatePointListMethod = builder.build();
        }
      }
    }
    return getUpdatePointListMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.DeletePointListRequest,
      EquipmentServices.PointListDeleted> getDeletePointListMethod;

  /**
   * Descriptor for DeletePointList: DeletePointListRequest in, PointListDeleted out.
   */
  public static MethodDescriptor<EquipmentServices.DeletePointListRequest,
      EquipmentServices.PointListDeleted> getDeletePointListMethod() {
    MethodDescriptor<EquipmentServices.DeletePointListRequest, EquipmentServices.PointListDeleted> getDeletePointListMethod;
    if ((getDeletePointListMethod = EquipmentManagerGrpc.getDeletePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDeletePointListMethod = EquipmentManagerGrpc.getDeletePointListMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "DeletePointList"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.DeletePointListRequest requestPrototype = EquipmentServices.DeletePointListRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.PointListDeleted responsePrototype = EquipmentServices.PointListDeleted.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getDeletePointListMethod = getDeletePointListMethod = builder.build();
        }
      }
    }
    return getDeletePointListMethod;
  }

  private static volatile MethodDescriptor<EquipmentServices.RenamePointListRequest,
      EquipmentServices.PointListRenamed> getRenamePointListMethod;

  /**
   * Descriptor for RenamePointList, the last of the sixteen: RenamePointListRequest in,
   * PointListRenamed out.
   */
  public static MethodDescriptor<EquipmentServices.RenamePointListRequest,
      EquipmentServices.PointListRenamed> getRenamePointListMethod() {
    MethodDescriptor<EquipmentServices.RenamePointListRequest, EquipmentServices.PointListRenamed> getRenamePointListMethod;
    if ((getRenamePointListMethod = EquipmentManagerGrpc.getRenamePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getRenamePointListMethod = EquipmentManagerGrpc.getRenamePointListMethod) == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodDescriptor.MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("hsc.EquipmentManager", "RenamePointList"));
          builder.setSampledToLocalTracing(true);
          EquipmentServices.RenamePointListRequest requestPrototype = EquipmentServices.RenamePointListRequest.getDefaultInstance();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestPrototype));
          EquipmentServices.PointListRenamed responsePrototype = EquipmentServices.PointListRenamed.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responsePrototype));
          EquipmentManagerGrpc.getRenamePointListMethod = getRenamePointListMethod = builder.build();
        }
      }
    }
    return getRenamePointListMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static EquipmentManagerStub newStub(Channel channel) {
    // Passes an anonymous factory and the channel to AbstractAsyncStub.newStub, which calls the
    // factory with default CallOptions. This factory route is the only way outside the class to
    // obtain a first stub, because the stub constructors are private.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<EquipmentManagerStub>() {
          @Override
          public EquipmentManagerStub newStub(Channel channel, CallOptions callOptions) {
            // Reached through the factory; the stub keeps the channel and options as given and
            // adds no state of its own.
            return new EquipmentManagerStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static EquipmentManagerBlockingStub newBlockingStub(
      Channel channel) {
    // Same route as newStub, but it yields the blocking form, whose methods return the response
    // directly and hold the calling thread until the call ends.
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<EquipmentManagerBlockingStub>() {
          @Override
          public EquipmentManagerBlockingStub newStub(Channel channel, CallOptions callOptions) {
            return new EquipmentManagerBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static EquipmentManagerFutureStub newFutureStub(
      Channel channel) {
    // Like newStub, except it produces the future form, whose methods return ListenableFuture.
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<EquipmentManagerFutureStub>() {
          @Override
          public EquipmentManagerFutureStub newStub(Channel channel, CallOptions callOptions) {
            // Builds the future stub with whatever channel and options the library passes.
            return new EquipmentManagerFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * This is the server-side base class. A subclass overrides the calls it serves. Each default
   * body only hands this call's descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall and never reads the request.
   */
  public static abstract class EquipmentManagerImplBase {

    /**
     * Default for GetViewDefinition. An override must finish the call through responseObserver,
     * normally with one onNext carrying the ViewDefinition followed by onCompleted, or with a
     * single onError. A client call stays open until one of these arrives or its deadline passes.
     */
    public void getViewDefinition(ViewDefinitions.ViewDefOptions request,
        StreamObserver<ViewDefinitions.ViewDefinition> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call with status UNIMPLEMENTED naming this method's
      // full name, so a client that calls a method without an override gets an error instead of a
      // hang.
      ServerCalls.asyncUnimplementedUnaryCall(getGetViewDefinitionMethod(), responseObserver);
    }

    /**
     * Calling super from an override would end the call as UNIMPLEMENTED, so an override that
     * replies itself must not call it.
     */
    public void destroyView(EquipmentServices.ViewId request,
        StreamObserver<EquipmentServices.ViewDestroyed> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDestroyViewMethod(), responseObserver);
    }

    public void keepPageViewAlive(EquipmentServices.ViewId request,
        StreamObserver<EquipmentServices.ViewKeptAlive> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getKeepPageViewAliveMethod(), responseObserver);
    }

    /**
     * Default for CreateTableCursor. An override answers with a CursorUpdate, the same message
     * type that the UpdateTableCursor, SetTableLockedState and GetUpdate overrides send.
     */
    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateTableCursorMethod(), responseObserver);
    }

    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        StreamObserver<TableCursorMessages.CursorDestroyed> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDestroyCursorMethod(), responseObserver);
    }

    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        StreamObserver<TableCursorMessages.CursorKeptAlive> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getKeepTableCursorAliveMethod(), responseObserver);
    }

    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateTableCursorMethod(), responseObserver);
    }

    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSetTableLockedStateMethod(), responseObserver);
    }

    /**
     * KeepAlive default. An override answering this call would pass an Empty to onNext, for
     * instance Empty.getDefaultInstance(), and then call onCompleted.
     */
    public void keepAlive(Empty request,
        StreamObserver<Empty> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getKeepAliveMethod(), responseObserver);
    }

    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUpdateMethod(), responseObserver);
    }

    public void createNavigationList(EquipmentServices.NavListCreate request,
        StreamObserver<EquipmentServices.NavListUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateNavigationListMethod(), responseObserver);
    }

    public void getNavigationListData(EquipmentServices.NavListRequest request,
        StreamObserver<EquipmentServices.NavListUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetNavigationListDataMethod(), responseObserver);
    }

    public void getPointListMembers(EquipmentServices.GetPointListMembersRequest request,
        StreamObserver<EquipmentServices.PointListMembers> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPointListMembersMethod(), responseObserver);
    }

    public void updatePointList(EquipmentServices.UpdatePointListRequest request,
        StreamObserver<EquipmentServices.PointListUpdate> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdatePointListMethod(), responseObserver);
    }

    public void deletePointList(EquipmentServices.DeletePointListRequest request,
        StreamObserver<EquipmentServices.PointListDeleted> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeletePointListMethod(), responseObserver);
    }

    /**
     * Last of the sixteen defaults; every call listed in getServiceDescriptor has one here, and
     * invoke reaches each through its id.
     */
    public void renamePointList(EquipmentServices.RenamePointListRequest request,
        StreamObserver<EquipmentServices.PointListRenamed> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRenamePointListMethod(), responseObserver);
    }

    /**
     * Produces the definition a gRPC server registers. It is declared final, so subclasses change
     * behaviour only through the sixteen call methods. Each addMethod pairs one cached descriptor
     * with a handler that forwards to this object. The list must cover exactly the descriptors in
     * getServiceDescriptor, since build fails on a missing, extra or duplicated method.
     */
    public final ServerServiceDefinition bindService() {
      // Seeding the builder with the service descriptor makes build compare each bound descriptor
      // against it by identity, not only by name.
      ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(getServiceDescriptor());
      // asyncUnaryCall adapts the MethodHandlers object, taken as a UnaryMethod, into a server
      // call handler that reads one request and passes it to invoke. Each handler keeps a
      // reference to this object, so calls go to its overrides. The type arguments here are
      // checked only by the compiler, and invoke still casts at run time.
      builder.addMethod(
          getGetViewDefinitionMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              ViewDefinitions.ViewDefOptions,
              ViewDefinitions.ViewDefinition>(
                this, METHODID_GET_VIEW_DEFINITION)));
      // DestroyView gets id 1. The id given here, not the descriptor, decides which override
      // invoke calls.
      builder.addMethod(
          getDestroyViewMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.ViewId,
              EquipmentServices.ViewDestroyed>(
                this, METHODID_DESTROY_VIEW)));
      builder.addMethod(
          getKeepPageViewAliveMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.ViewId,
              EquipmentServices.ViewKeptAlive>(
                this, METHODID_KEEP_PAGE_VIEW_ALIVE)));
      builder.addMethod(
          getCreateTableCursorMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.CreateCursorRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_CREATE_TABLE_CURSOR)));
      builder.addMethod(
          getDestroyCursorMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.DestroyCursorRequest,
              TableCursorMessages.CursorDestroyed>(
                this, METHODID_DESTROY_CURSOR)));
      builder.addMethod(
          getKeepTableCursorAliveMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.KeepCursorAliveRequest,
              TableCursorMessages.CursorKeptAlive>(
                this, METHODID_KEEP_TABLE_CURSOR_ALIVE)));
      builder.addMethod(
          getUpdateTableCursorMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.UpdateCursorRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_UPDATE_TABLE_CURSOR)));
      builder.addMethod(
          getSetTableLockedStateMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.LockTableRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_SET_TABLE_LOCKED_STATE)));
      // KeepAlive is bound with Empty as both request and response type, matching its descriptor.
      builder.addMethod(
          getKeepAliveMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Empty,
              Empty>(
                this, METHODID_KEEP_ALIVE)));
      builder.addMethod(
          getGetUpdateMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              TableCursorMessages.GetUpdateRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_GET_UPDATE)));
      builder.addMethod(
          getCreateNavigationListMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.NavListCreate,
              EquipmentServices.NavListUpdate>(
                this, METHODID_CREATE_NAVIGATION_LIST)));
      builder.addMethod(
          getGetNavigationListDataMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.NavListRequest,
              EquipmentServices.NavListUpdate>(
                this, METHODID_GET_NAVIGATION_LIST_DATA)));
      builder.addMethod(
          getGetPointListMembersMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.GetPointListMembersRequest,
              EquipmentServices.PointListMembers>(
                this, METHODID_GET_POINT_LIST_MEMBERS)));
      builder.addMethod(
          getUpdatePointListMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.UpdatePointListRequest,
              EquipmentServices.PointListUpdate>(
                this, METHODID_UPDATE_POINT_LIST)));
      builder.addMethod(
          getDeletePointListMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.DeletePointListRequest,
              EquipmentServices.PointListDeleted>(
                this, METHODID_DELETE_POINT_LIST)));
      // RenamePointList, with id 15, is the last binding. A new call would need its own addMethod
      // here, together with a new id.
      builder.addMethod(
          getRenamePointListMethod(),
          ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              EquipmentServices.RenamePointListRequest,
              EquipmentServices.PointListRenamed>(
                this, METHODID_RENAME_POINT_LIST)));
      // If the added methods and the service descriptor disagree, build throws
      // IllegalStateException here, at bind time, not when a request arrives.
      return builder.build();
    }
  }

  /**
   * Async client stub. Instances are immutable: options such as a deadline are applied through the
   * library's with... methods, which return a new stub made by build.
   */
  public static final class EquipmentManagerStub extends io.grpc.stub.AbstractAsyncStub<EquipmentManagerStub> {
    /**
     * Private, so stubs come only from newStub or from build.
     */
    private EquipmentManagerStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever a with... method needs a copy with changed options. It must
     * return this same class so the copy keeps the call methods.
     */
    @Override
    public EquipmentManagerStub build(
        Channel channel, CallOptions callOptions) {
      return new EquipmentManagerStub(channel, callOptions);
    }

    /**
     * Returns at once; the response reaches responseObserver later, on a thread chosen by the
     * channel's executor.
     */
    public void getViewDefinition(ViewDefinitions.ViewDefOptions request,
        StreamObserver<ViewDefinitions.ViewDefinition> responseObserver) {
      // newCall creates a fresh ClientCall for each invocation with this stub's options.
      // asyncUnaryCall then starts it, sends the single request and half-closes. Later it reports
      // either one onNext followed by onCompleted, or onError with the failing status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetViewDefinitionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Async DestroyView follows the same pattern as getViewDefinition and differs only in its
     * descriptor and message types.
     */
    public void destroyView(EquipmentServices.ViewId request,
        StreamObserver<EquipmentServices.ViewDestroyed> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDestroyViewMethod(), getCallOptions()), request, responseObserver);
    }

    public void keepPageViewAlive(EquipmentServices.ViewId request,
        StreamObserver<EquipmentServices.ViewKeptAlive> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKeepPageViewAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        StreamObserver<TableCursorMessages.CursorDestroyed> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDestroyCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        StreamObserver<TableCursorMessages.CursorKeptAlive> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKeepTableCursorAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetTableLockedStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * KeepAlive in the async form; on success the observer receives an Empty.
     */
    public void keepAlive(Empty request,
        StreamObserver<Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKeepAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        StreamObserver<TableCursorMessages.CursorUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void createNavigationList(EquipmentServices.NavListCreate request,
        StreamObserver<EquipmentServices.NavListUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateNavigationListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getNavigationListData(EquipmentServices.NavListRequest request,
        StreamObserver<EquipmentServices.NavListUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNavigationListDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPointListMembers(EquipmentServices.GetPointListMembersRequest request,
        StreamObserver<EquipmentServices.PointListMembers> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPointListMembersMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePointList(EquipmentServices.UpdatePointListRequest request,
        StreamObserver<EquipmentServices.PointListUpdate> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdatePointListMethod(), getCallOptions()), request, responseObserver);
    }

    public void deletePointList(EquipmentServices.DeletePointListRequest request,
        StreamObserver<EquipmentServices.PointListDeleted> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeletePointListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The sixteen methods of the async stub map one to one onto the descriptor getters. Each call
     * uses the stub's current options, such as a deadline set through withDeadline.
     */
    public void renamePointList(EquipmentServices.RenamePointListRequest request,
        StreamObserver<EquipmentServices.PointListRenamed> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRenamePointListMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub; like the async form, it is built only through its factory or build.
   */
  public static final class EquipmentManagerBlockingStub extends io.grpc.stub.AbstractBlockingStub<EquipmentManagerBlockingStub> {
    private EquipmentManagerBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the with... methods on this stub return a blocking stub of the same kind.
     */
    @Override
    public EquipmentManagerBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new EquipmentManagerBlockingStub(channel, callOptions);
    }

    /**
     * Holds the calling thread until the server answers. A non-OK status comes back as
     * StatusRuntimeException rather than as a return value, so callers that need the status must
     * catch it.
     */
    public ViewDefinitions.ViewDefinition getViewDefinition(ViewDefinitions.ViewDefOptions request) {
      // Unlike the async and future forms, blockingUnaryCall receives the channel and builds the
      // ClientCall itself, running the call's callbacks on the calling thread while it waits.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetViewDefinitionMethod(), getCallOptions(), request);
    }

    public EquipmentServices.ViewDestroyed destroyView(EquipmentServices.ViewId request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDestroyViewMethod(), getCallOptions(), request);
    }

    public EquipmentServices.ViewKeptAlive keepPageViewAlive(EquipmentServices.ViewId request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getKeepPageViewAliveMethod(), getCallOptions(), request);
    }

    /**
     * Blocking CreateTableCursor; the returned CursorUpdate is the decoded response message.
     */
    public TableCursorMessages.CursorUpdate createTableCursor(TableCursorMessages.CreateCursorRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateTableCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorDestroyed destroyCursor(TableCursorMessages.DestroyCursorRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDestroyCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorKeptAlive keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getKeepTableCursorAliveMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate updateTableCursor(TableCursorMessages.UpdateCursorRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTableCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate setTableLockedState(TableCursorMessages.LockTableRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSetTableLockedStateMethod(), getCallOptions(), request);
    }

    /**
     * Returns the Empty reply; a failed call throws instead.
     */
    public Empty keepAlive(Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getKeepAliveMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate getUpdate(TableCursorMessages.GetUpdateRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetUpdateMethod(), getCallOptions(), request);
    }

    public EquipmentServices.NavListUpdate createNavigationList(EquipmentServices.NavListCreate request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getCreateNavigationListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.NavListUpdate getNavigationListData(EquipmentServices.NavListRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetNavigationListDataMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListMembers getPointListMembers(EquipmentServices.GetPointListMembersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPointListMembersMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListUpdate updatePointList(EquipmentServices.UpdatePointListRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdatePointListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListDeleted deletePointList(EquipmentServices.DeletePointListRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDeletePointListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListRenamed renamePointList(EquipmentServices.RenamePointListRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRenamePointListMethod(), getCallOptions(), request);
    }
  }

  /**
   * This is the future client stub. Each method returns ListenableFuture for the response instead of
   * taking an observer.
   */
  public static final class EquipmentManagerFutureStub extends io.grpc.stub.AbstractFutureStub<EquipmentManagerFutureStub> {
    /**
     * Private like the constructors of the other stubs; newFutureStub and build are its only
     * callers.
     */
    private EquipmentManagerFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy hook for the with... methods, producing a future stub with the new options.
     */
    @Override
    public EquipmentManagerFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new EquipmentManagerFutureStub(channel, callOptions);
    }

    /**
     * Starts the call and returns a ListenableFuture at once. The future completes with the
     * ViewDefinition, or fails with a StatusRuntimeException carrying the status. Cancelling the
     * future cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<ViewDefinitions.ViewDefinition> getViewDefinition(
        ViewDefinitions.ViewDefOptions request) {
      // futureUnaryCall starts the call right away, so the request is sent even if nobody ever
      // reads the future.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetViewDefinitionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.ViewDestroyed> destroyView(
        EquipmentServices.ViewId request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDestroyViewMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.ViewKeptAlive> keepPageViewAlive(
        EquipmentServices.ViewId request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getKeepPageViewAliveMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> createTableCursor(
        TableCursorMessages.CreateCursorRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateTableCursorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorDestroyed> destroyCursor(
        TableCursorMessages.DestroyCursorRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDestroyCursorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorKeptAlive> keepTableCursorAlive(
        TableCursorMessages.KeepCursorAliveRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getKeepTableCursorAliveMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> updateTableCursor(
        TableCursorMessages.UpdateCursorRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTableCursorMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> setTableLockedState(
        TableCursorMessages.LockTableRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetTableLockedStateMethod(), getCallOptions()), request);
    }

    /**
     * Future form of KeepAlive; the future resolves to an Empty.
     */
    public com.google.common.util.concurrent.ListenableFuture<Empty> keepAlive(
        Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getKeepAliveMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TableCursorMessages.CursorUpdate> getUpdate(
        TableCursorMessages.GetUpdateRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUpdateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.NavListUpdate> createNavigationList(
        EquipmentServices.NavListCreate request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateNavigationListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.NavListUpdate> getNavigationListData(
        EquipmentServices.NavListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNavigationListDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.PointListMembers> getPointListMembers(
        EquipmentServices.GetPointListMembersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPointListMembersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.PointListUpdate> updatePointList(
        EquipmentServices.UpdatePointListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdatePointListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.PointListDeleted> deletePointList(
        EquipmentServices.DeletePointListRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeletePointListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EquipmentServices.PointListRenamed> renamePointList(
        EquipmentServices.RenamePointListRequest request) {
      // Future RenamePointList; as with the other future methods, the caller attaches listeners or
      // calls get to obtain the PointListRenamed.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRenamePointListMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, one per call, numbered 0 to 15 in the same order as the descriptors. They are
   * compared only inside MethodHandlers.invoke, so any distinct values would do. A repeated value
   * would make two case labels clash, and the class would not compile.
   */
  private static final int METHODID_GET_VIEW_DEFINITION = 0;
  private static final int METHODID_DESTROY_VIEW = 1;
  private static final int METHODID_KEEP_PAGE_VIEW_ALIVE = 2;
  private static final int METHODID_CREATE_TABLE_CURSOR = 3;
  private static final int METHODID_DESTROY_CURSOR = 4;
  private static final int METHODID_KEEP_TABLE_CURSOR_ALIVE = 5;
  private static final int METHODID_UPDATE_TABLE_CURSOR = 6;
  private static final int METHODID_SET_TABLE_LOCKED_STATE = 7;
  private static final int METHODID_KEEP_ALIVE = 8;
  private static final int METHODID_GET_UPDATE = 9;
  private static final int METHODID_CREATE_NAVIGATION_LIST = 10;
  private static final int METHODID_GET_NAVIGATION_LIST_DATA = 11;
  private static final int METHODID_GET_POINT_LIST_MEMBERS = 12;
  private static final int METHODID_UPDATE_POINT_LIST = 13;
  private static final int METHODID_DELETE_POINT_LIST = 14;
  private static final int METHODID_RENAME_POINT_LIST = 15;

  /**
   * Server adapter for one call: bindService makes one instance per descriptor, each holding the
   * shared implementation and an id. It implements ClientStreamingMethod as well as UnaryMethod,
   * but bindService hands it only to asyncUnaryCall, so that binding reaches only the two-argument
   * invoke.
   */
  public static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp> {
    /**
     * The same implementation object is shared by all sixteen handlers made in one bindService
     * call.
     */
    private final EquipmentManagerImplBase serviceImpl;
    /**
     * Selects the case in invoke; bindService passes one of the METHODID constants.
     */
    private final int methodId;

    public MethodHandlers(EquipmentManagerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for each incoming request. The casts are unchecked; they succeed because bindService
     * pairs each id with the descriptor whose request marshaller yields that class. Pairing an id
     * with the wrong descriptor would show up as a ClassCastException on each request, not at bind
     * time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // For example, a handler created with id 0 routes here, and the request arrives already
        // decoded to ViewDefOptions by the descriptor's marshaller.
        case METHODID_GET_VIEW_DEFINITION:
          serviceImpl.getViewDefinition((ViewDefinitions.ViewDefOptions) request,
              (StreamObserver<ViewDefinitions.ViewDefinition>) responseObserver);
          // Each case ends in break; falling through would call a second override with the same
          // request and observer.
          break;
        case METHODID_DESTROY_VIEW:
          serviceImpl.destroyView((EquipmentServices.ViewId) request,
              (StreamObserver<EquipmentServices.ViewDestroyed>) responseObserver);
          break;
        case METHODID_KEEP_PAGE_VIEW_ALIVE:
          serviceImpl.keepPageViewAlive((EquipmentServices.ViewId) request,
              (StreamObserver<EquipmentServices.ViewKeptAlive>) responseObserver);
          break;
        case METHODID_CREATE_TABLE_CURSOR:
          serviceImpl.createTableCursor((TableCursorMessages.CreateCursorRequest) request,
              (StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_DESTROY_CURSOR:
          serviceImpl.destroyCursor((TableCursorMessages.DestroyCursorRequest) request,
              (StreamObserver<TableCursorMessages.CursorDestroyed>) responseObserver);
          break;
        case METHODID_KEEP_TABLE_CURSOR_ALIVE:
          serviceImpl.keepTableCursorAlive((TableCursorMessages.KeepCursorAliveRequest) request,
              (StreamObserver<TableCursorMessages.CursorKeptAlive>) responseObserver);
          break;
        case METHODID_UPDATE_TABLE_CURSOR:
          serviceImpl.updateTableCursor((TableCursorMessages.UpdateCursorRequest) request,
              (StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_SET_TABLE_LOCKED_STATE:
          serviceImpl.setTableLockedState((TableCursorMessages.LockTableRequest) request,
              (StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        // The KeepAlive request and observer are cast to Empty types, matching the descriptor that
        // uses Empty both ways.
        case METHODID_KEEP_ALIVE:
          serviceImpl.keepAlive((Empty) request,
              (StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_UPDATE:
          serviceImpl.getUpdate((TableCursorMessages.GetUpdateRequest) request,
              (StreamObserver<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_CREATE_NAVIGATION_LIST:
          serviceImpl.createNavigationList((EquipmentServices.NavListCreate) request,
              (StreamObserver<EquipmentServices.NavListUpdate>) responseObserver);
          break;
        case METHODID_GET_NAVIGATION_LIST_DATA:
          serviceImpl.getNavigationListData((EquipmentServices.NavListRequest) request,
              (StreamObserver<EquipmentServices.NavListUpdate>) responseObserver);
          break;
        case METHODID_GET_POINT_LIST_MEMBERS:
          serviceImpl.getPointListMembers((EquipmentServices.GetPointListMembersRequest) request,
              (StreamObserver<EquipmentServices.PointListMembers>) responseObserver);
          break;
        case METHODID_UPDATE_POINT_LIST:
          serviceImpl.updatePointList((EquipmentServices.UpdatePointListRequest) request,
              (StreamObserver<EquipmentServices.PointListUpdate>) responseObserver);
          break;
        case METHODID_DELETE_POINT_LIST:
          serviceImpl.deletePointList((EquipmentServices.DeletePointListRequest) request,
              (StreamObserver<EquipmentServices.PointListDeleted>) responseObserver);
          break;
        case METHODID_RENAME_POINT_LIST:
          serviceImpl.renamePointList((EquipmentServices.RenamePointListRequest) request,
              (StreamObserver<EquipmentServices.PointListRenamed>) responseObserver);
          break;
        // Reached only when the handler was built with an id outside 0 to 15. The call then fails
        // with AssertionError instead of being routed anywhere.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming-request methods.
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      // No case matches any id, so every call of this overload throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor; null until getServiceDescriptor first completes.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the descriptor getters, but using a local named result.
   * bindService calls this first, so on a server that has made no other calls yet, this is where
   * the sixteen method descriptors get built.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class lock as the descriptor getters; the getters called inside re-enter it without
      // blocking.
      synchronized (EquipmentManagerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Uses SERVICE_NAME, so each method added below must have a full name beginning with it.
          ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder(SERVICE_NAME);
          // The descriptors added are the cached instances, and bindService later binds those same
          // instances, which is what lets its identity check pass.
          builder.addMethod(getGetViewDefinitionMethod());
          builder.addMethod(getDestroyViewMethod());
          builder.addMethod(getKeepPageViewAliveMethod());
          builder.addMethod(getCreateTableCursorMethod());
          builder.addMethod(getDestroyCursorMethod());
          builder.addMethod(getKeepTableCursorAliveMethod());
          builder.addMethod(getUpdateTableCursorMethod());
          builder.addMethod(getSetTableLockedStateMethod());
          builder.addMethod(getKeepAliveMethod());
          builder.addMethod(getGetUpdateMethod());
          builder.addMethod(getCreateNavigationListMethod());
          builder.addMethod(getGetNavigationListDataMethod());
          builder.addMethod(getGetPointListMembersMethod());
          builder.addMethod(getUpdatePointListMethod());
          builder.addMethod(getDeletePointListMethod());
          // Sixteen entries, one per call. A call added elsewhere but not here, or here but not in
          // bindService, makes ServerServiceDefinition.Builder.build fail.
          builder.addMethod(getRenamePointListMethod());
          // ServiceDescriptor construction checks that the service part of each method name equals
          // the service name and that no full name repeats, and it throws otherwise. Only a fully
          // built descriptor is stored in the volatile field.
          serviceDescriptor = result = builder.build();
        }
      }
    }
    // Never null: it is either the value read before locking or the one just built.
    return result;
  }
}
