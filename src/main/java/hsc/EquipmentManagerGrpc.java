package hsc;

import app.factories.ma;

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
 * Holds the call descriptors, the three client stub kinds and the server-side dispatch table for
 * the hsc.EquipmentManager service. There are sixteen calls, and every descriptor is built with
 * m0.d.UNARY. Each call appears in five places that must stay in step: its descriptor getter, the
 * list in getServiceDescriptor, bindService, a METHODID constant and the case in
 * MethodHandlers.invoke.
 */
public final class EquipmentManagerGrpc {

  /**
   * Every member is static, and the private constructor keeps the class from being instantiated.
   */
  private EquipmentManagerGrpc() {}

  /**
   * getServiceDescriptor groups all calls under this name. Each getter below repeats the same
   * literal, so renaming the service means changing all of those places together.
   */
  public static final String SERVICE_NAME = "hsc.EquipmentManager";

  // Method descriptors, built lazily on first use.
  private static volatile m0<ViewDefinitions.ViewDefOptions,
      ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod;

  /**
   * Returns the shared descriptor for GetViewDefinition and builds it on the first call. This uses
   * double-checked locking. The unlocked read serves every call after the first. The second check
   * under the lock stops two threads that both saw null from building two different objects.
   */
  public static m0<ViewDefinitions.ViewDefOptions,
      ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod() {
    // This local shadows the static field of the same name. The unqualified name is the local;
    // EquipmentManagerGrpc.getGetViewDefinitionMethod is the shared volatile field. Copying the
    // field into the local keeps the fast path to one volatile read.
    m0<ViewDefinitions.ViewDefOptions, ViewDefinitions.ViewDefinition> getGetViewDefinitionMethod;
    if ((getGetViewDefinitionMethod = EquipmentManagerGrpc.getGetViewDefinitionMethod) == null) {
      // All sixteen getters and getServiceDescriptor lock the same class monitor.
      // getServiceDescriptor calls these getters while it already holds that monitor. Java
      // monitors are reentrant, so that nesting does not deadlock.
      synchronized (EquipmentManagerGrpc.class) {
        // Read the field again under the lock, because another thread may have finished the build
        // while this one waited.
        if ((getGetViewDefinitionMethod = EquipmentManagerGrpc.getGetViewDefinitionMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          // The first argument repeats SERVICE_NAME and has to stay equal to it. The second is
          // this call's method name, which both ends of the call must spell the same way.
          builder.d = m0.a("hsc.EquipmentManager", "GetViewDefinition");
          builder.e = true;
          // A default instance carries no field values. It only fixes the request message type for
          // this call.
          ViewDefinitions.ViewDefOptions requestPrototype = ViewDefinitions.ViewDefOptions.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          ViewDefinitions.ViewDefinition responsePrototype = ViewDefinitions.ViewDefinition.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          // The shared field is written last, after builder.a() has returned. Together with
          // volatile, this means no thread can pick up the reference before the object is
          // complete. The local gets the same reference, so the return below needs no second
          // volatile read.
          EquipmentManagerGrpc.getGetViewDefinitionMethod = getGetViewDefinitionMethod = builder.a();
        }
      }
    }
    return getGetViewDefinitionMethod;
  }

  /**
   * This field is volatile for the same reason as getGetViewDefinitionMethod. Without volatile,
   * the unlocked fast path could see a reference before its construction is visible.
   */
  private static volatile m0<EquipmentServices.ViewId,
      EquipmentServices.ViewDestroyed> getDestroyViewMethod;

  /**
   * Uses the same lazy, locked build as getGetViewDefinitionMethod. ViewId is also the request
   * type of KeepPageViewAlive, so the request type alone cannot tell these two calls apart; only
   * the descriptor can.
   */
  public static m0<EquipmentServices.ViewId,
      EquipmentServices.ViewDestroyed> getDestroyViewMethod() {
    m0<EquipmentServices.ViewId, EquipmentServices.ViewDestroyed> getDestroyViewMethod;
    if ((getDestroyViewMethod = EquipmentManagerGrpc.getDestroyViewMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDestroyViewMethod = EquipmentManagerGrpc.getDestroyViewMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "DestroyView");
          builder.e = true;
          EquipmentServices.ViewId requestPrototype = EquipmentServices.ViewId.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.ViewDestroyed responsePrototype = EquipmentServices.ViewDestroyed.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getDestroyViewMethod = getDestroyViewMethod = builder.a();
        }
      }
    }
    return getDestroyViewMethod;
  }

  private static volatile m0<EquipmentServices.ViewId,
      EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod;

  /**
   * Shares the ViewId request type with DestroyView. It differs from DestroyView only in its
   * method name and response type.
   */
  public static m0<EquipmentServices.ViewId,
      EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod() {
    m0<EquipmentServices.ViewId, EquipmentServices.ViewKeptAlive> getKeepPageViewAliveMethod;
    if ((getKeepPageViewAliveMethod = EquipmentManagerGrpc.getKeepPageViewAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepPageViewAliveMethod = EquipmentManagerGrpc.getKeepPageViewAliveMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "KeepPageViewAlive");
          builder.e = true;
          EquipmentServices.ViewId requestPrototype = EquipmentServices.ViewId.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.ViewKeptAlive responsePrototype = EquipmentServices.ViewKeptAlive.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getKeepPageViewAliveMethod = getKeepPageViewAliveMethod = builder.a();
        }
      }
    }
    return getKeepPageViewAliveMethod;
  }

  private static volatile m0<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;

  /**
   * CursorUpdate is also the response type of UpdateTableCursor, SetTableLockedState and
   * GetUpdate. Code that receives a CursorUpdate cannot tell from its type which of the four calls
   * produced it.
   */
  public static m0<TableCursorMessages.CreateCursorRequest,
      TableCursorMessages.CursorUpdate> getCreateTableCursorMethod() {
    m0<TableCursorMessages.CreateCursorRequest, TableCursorMessages.CursorUpdate> getCreateTableCursorMethod;
    if ((getCreateTableCursorMethod = EquipmentManagerGrpc.getCreateTableCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getCreateTableCursorMethod = EquipmentManagerGrpc.getCreateTableCursorMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "CreateTableCursor");
          builder.e = true;
          TableCursorMessages.CreateCursorRequest requestPrototype = TableCursorMessages.CreateCursorRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getCreateTableCursorMethod = getCreateTableCursorMethod = builder.a();
        }
      }
    }
    return getCreateTableCursorMethod;
  }

  private static volatile m0<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;

  public static m0<TableCursorMessages.DestroyCursorRequest,
      TableCursorMessages.CursorDestroyed> getDestroyCursorMethod() {
    m0<TableCursorMessages.DestroyCursorRequest, TableCursorMessages.CursorDestroyed> getDestroyCursorMethod;
    if ((getDestroyCursorMethod = EquipmentManagerGrpc.getDestroyCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDestroyCursorMethod = EquipmentManagerGrpc.getDestroyCursorMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "DestroyCursor");
          builder.e = true;
          TableCursorMessages.DestroyCursorRequest requestPrototype = TableCursorMessages.DestroyCursorRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorDestroyed responsePrototype = TableCursorMessages.CursorDestroyed.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getDestroyCursorMethod = getDestroyCursorMethod = builder.a();
        }
      }
    }
    return getDestroyCursorMethod;
  }

  private static volatile m0<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;

  public static m0<TableCursorMessages.KeepCursorAliveRequest,
      TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod() {
    m0<TableCursorMessages.KeepCursorAliveRequest, TableCursorMessages.CursorKeptAlive> getKeepTableCursorAliveMethod;
    if ((getKeepTableCursorAliveMethod = EquipmentManagerGrpc.getKeepTableCursorAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepTableCursorAliveMethod = EquipmentManagerGrpc.getKeepTableCursorAliveMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "KeepTableCursorAlive");
          builder.e = true;
          TableCursorMessages.KeepCursorAliveRequest requestPrototype = TableCursorMessages.KeepCursorAliveRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorKeptAlive responsePrototype = TableCursorMessages.CursorKeptAlive.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getKeepTableCursorAliveMethod = getKeepTableCursorAliveMethod = builder.a();
        }
      }
    }
    return getKeepTableCursorAliveMethod;
  }

  private static volatile m0<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;

  public static m0<TableCursorMessages.UpdateCursorRequest,
      TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod() {
    m0<TableCursorMessages.UpdateCursorRequest, TableCursorMessages.CursorUpdate> getUpdateTableCursorMethod;
    if ((getUpdateTableCursorMethod = EquipmentManagerGrpc.getUpdateTableCursorMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getUpdateTableCursorMethod = EquipmentManagerGrpc.getUpdateTableCursorMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "UpdateTableCursor");
          builder.e = true;
          TableCursorMessages.UpdateCursorRequest requestPrototype = TableCursorMessages.UpdateCursorRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getUpdateTableCursorMethod = getUpdateTableCursorMethod = builder.a();
        }
      }
    }
    return getUpdateTableCursorMethod;
  }

  private static volatile m0<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;

  public static m0<TableCursorMessages.LockTableRequest,
      TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod() {
    m0<TableCursorMessages.LockTableRequest, TableCursorMessages.CursorUpdate> getSetTableLockedStateMethod;
    if ((getSetTableLockedStateMethod = EquipmentManagerGrpc.getSetTableLockedStateMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getSetTableLockedStateMethod = EquipmentManagerGrpc.getSetTableLockedStateMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "SetTableLockedState");
          builder.e = true;
          TableCursorMessages.LockTableRequest requestPrototype = TableCursorMessages.LockTableRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getSetTableLockedStateMethod = getSetTableLockedStateMethod = builder.a();
        }
      }
    }
    return getSetTableLockedStateMethod;
  }

  private static volatile m0<Empty,
      Empty> getKeepAliveMethod;

  /**
   * KeepAlive uses Empty both ways, so neither side carries any data beyond the call itself.
   */
  public static m0<Empty,
      Empty> getKeepAliveMethod() {
    m0<Empty, Empty> getKeepAliveMethod;
    if ((getKeepAliveMethod = EquipmentManagerGrpc.getKeepAliveMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getKeepAliveMethod = EquipmentManagerGrpc.getKeepAliveMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "KeepAlive");
          builder.e = true;
          Empty requestPrototype = Empty.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          Empty responsePrototype = Empty.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getKeepAliveMethod = getKeepAliveMethod = builder.a();
        }
      }
    }
    return getKeepAliveMethod;
  }

  private static volatile m0<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod;

  public static m0<TableCursorMessages.GetUpdateRequest,
      TableCursorMessages.CursorUpdate> getGetUpdateMethod() {
    m0<TableCursorMessages.GetUpdateRequest, TableCursorMessages.CursorUpdate> getGetUpdateMethod;
    if ((getGetUpdateMethod = EquipmentManagerGrpc.getGetUpdateMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetUpdateMethod = EquipmentManagerGrpc.getGetUpdateMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "GetUpdate");
          builder.e = true;
          TableCursorMessages.GetUpdateRequest requestPrototype = TableCursorMessages.GetUpdateRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          TableCursorMessages.CursorUpdate responsePrototype = TableCursorMessages.CursorUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getGetUpdateMethod = getGetUpdateMethod = builder.a();
        }
      }
    }
    return getGetUpdateMethod;
  }

  private static volatile m0<EquipmentServices.NavListCreate,
      EquipmentServices.NavListUpdate> getCreateNavigationListMethod;

  public static m0<EquipmentServices.NavListCreate,
      EquipmentServices.NavListUpdate> getCreateNavigationListMethod() {
    m0<EquipmentServices.NavListCreate, EquipmentServices.NavListUpdate> getCreateNavigationListMethod;
    if ((getCreateNavigationListMethod = EquipmentManagerGrpc.getCreateNavigationListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getCreateNavigationListMethod = EquipmentManagerGrpc.getCreateNavigationListMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "CreateNavigationList");
          builder.e = true;
          EquipmentServices.NavListCreate requestPrototype = EquipmentServices.NavListCreate.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.NavListUpdate responsePrototype = EquipmentServices.NavListUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getCreateNavigationListMethod = getCreateNavigationListMethod = builder.a();
        }
      }
    }
    return getCreateNavigationListMethod;
  }

  private static volatile m0<EquipmentServices.NavListRequest,
      EquipmentServices.NavListUpdate> getGetNavigationListDataMethod;

  public static m0<EquipmentServices.NavListRequest,
      EquipmentServices.NavListUpdate> getGetNavigationListDataMethod() {
    m0<EquipmentServices.NavListRequest, EquipmentServices.NavListUpdate> getGetNavigationListDataMethod;
    if ((getGetNavigationListDataMethod = EquipmentManagerGrpc.getGetNavigationListDataMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetNavigationListDataMethod = EquipmentManagerGrpc.getGetNavigationListDataMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "GetNavigationListData");
          builder.e = true;
          EquipmentServices.NavListRequest requestPrototype = EquipmentServices.NavListRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.NavListUpdate responsePrototype = EquipmentServices.NavListUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getGetNavigationListDataMethod = getGetNavigationListDataMethod = builder.a();
        }
      }
    }
    return getGetNavigationListDataMethod;
  }

  private static volatile m0<EquipmentServices.GetPointListMembersRequest,
      EquipmentServices.PointListMembers> getGetPointListMembersMethod;

  public static m0<EquipmentServices.GetPointListMembersRequest,
      EquipmentServices.PointListMembers> getGetPointListMembersMethod() {
    m0<EquipmentServices.GetPointListMembersRequest, EquipmentServices.PointListMembers> getGetPointListMembersMethod;
    if ((getGetPointListMembersMethod = EquipmentManagerGrpc.getGetPointListMembersMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getGetPointListMembersMethod = EquipmentManagerGrpc.getGetPointListMembersMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "GetPointListMembers");
          builder.e = true;
          EquipmentServices.GetPointListMembersRequest requestPrototype = EquipmentServices.GetPointListMembersRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.PointListMembers responsePrototype = EquipmentServices.PointListMembers.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getGetPointListMembersMethod = getGetPointListMembersMethod = builder.a();
        }
      }
    }
    return getGetPointListMembersMethod;
  }

  private static volatile m0<EquipmentServices.UpdatePointListRequest,
      EquipmentServices.PointListUpdate> getUpdatePointListMethod;

  public static m0<EquipmentServices.UpdatePointListRequest,
      EquipmentServices.PointListUpdate> getUpdatePointListMethod() {
    m0<EquipmentServices.UpdatePointListRequest, EquipmentServices.PointListUpdate> getUpdatePointListMethod;
    if ((getUpdatePointListMethod = EquipmentManagerGrpc.getUpdatePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getUpdatePointListMethod = EquipmentManagerGrpc.getUpdatePointListMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "UpdatePointList");
          builder.e = true;
          EquipmentServices.UpdatePointListRequest requestPrototype = EquipmentServices.UpdatePointListRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.PointListUpdate responsePrototype = EquipmentServices.PointListUpdate.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getUpdatePointListMethod = getUpdatePointListMethod = builder.a();
        }
      }
    }
    return getUpdatePointListMethod;
  }

  private static volatile m0<EquipmentServices.DeletePointListRequest,
      EquipmentServices.PointListDeleted> getDeletePointListMethod;

  public static m0<EquipmentServices.DeletePointListRequest,
      EquipmentServices.PointListDeleted> getDeletePointListMethod() {
    m0<EquipmentServices.DeletePointListRequest, EquipmentServices.PointListDeleted> getDeletePointListMethod;
    if ((getDeletePointListMethod = EquipmentManagerGrpc.getDeletePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getDeletePointListMethod = EquipmentManagerGrpc.getDeletePointListMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "DeletePointList");
          builder.e = true;
          EquipmentServices.DeletePointListRequest requestPrototype = EquipmentServices.DeletePointListRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.PointListDeleted responsePrototype = EquipmentServices.PointListDeleted.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getDeletePointListMethod = getDeletePointListMethod = builder.a();
        }
      }
    }
    return getDeletePointListMethod;
  }

  private static volatile m0<EquipmentServices.RenamePointListRequest,
      EquipmentServices.PointListRenamed> getRenamePointListMethod;

  public static m0<EquipmentServices.RenamePointListRequest,
      EquipmentServices.PointListRenamed> getRenamePointListMethod() {
    m0<EquipmentServices.RenamePointListRequest, EquipmentServices.PointListRenamed> getRenamePointListMethod;
    if ((getRenamePointListMethod = EquipmentManagerGrpc.getRenamePointListMethod) == null) {
      synchronized (EquipmentManagerGrpc.class) {
        if ((getRenamePointListMethod = EquipmentManagerGrpc.getRenamePointListMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.EquipmentManager", "RenamePointList");
          builder.e = true;
          EquipmentServices.RenamePointListRequest requestPrototype = EquipmentServices.RenamePointListRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestPrototype);
          EquipmentServices.PointListRenamed responsePrototype = EquipmentServices.PointListRenamed.getDefaultInstance();
          builder.b = new b_2.a(responsePrototype);
          EquipmentManagerGrpc.getRenamePointListMethod = getRenamePointListMethod = builder.a();
        }
      }
    }
    return getRenamePointListMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static EquipmentManagerStub newStub(d channel) {
    // The stub constructors are private. Stubs therefore come only from this factory, the two
    // below, or a stub's own build().
    return y.a.l1.a.newStub(
        new y.a.l1.d.a<EquipmentManagerStub>() {
          @Override
          public EquipmentManagerStub newStub(d channel, c callOptions) {
            return new EquipmentManagerStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static EquipmentManagerBlockingStub newBlockingStub(
      d channel) {
    // Like newStub, except it produces the blocking form, whose methods return the response
    // directly.
    return y.a.l1.b_2.newStub(
        new y.a.l1.d.a<EquipmentManagerBlockingStub>() {
          @Override
          public EquipmentManagerBlockingStub newStub(d channel, c callOptions) {
            return new EquipmentManagerBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static EquipmentManagerFutureStub newFutureStub(
      d channel) {
    // Like newStub, except it produces the future form, whose methods return b.f.b.e.a.c.
    return y.a.l1.c.newStub(
        new y.a.l1.d.a<EquipmentManagerFutureStub>() {
          @Override
          public EquipmentManagerFutureStub newStub(d channel, c callOptions) {
            return new EquipmentManagerFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * This is the server-side base class. A subclass overrides the calls it serves. Each default
   * body only hands this call's descriptor and the observer to ma.b and never reads the request.
   */
  public static abstract class EquipmentManagerImplBase {

    public void getViewDefinition(ViewDefinitions.ViewDefOptions request,
        m<ViewDefinitions.ViewDefinition> responseObserver) {
      ma.b(getGetViewDefinitionMethod(), responseObserver);
    }

    public void destroyView(EquipmentServices.ViewId request,
        m<EquipmentServices.ViewDestroyed> responseObserver) {
      ma.b(getDestroyViewMethod(), responseObserver);
    }

    public void keepPageViewAlive(EquipmentServices.ViewId request,
        m<EquipmentServices.ViewKeptAlive> responseObserver) {
      ma.b(getKeepPageViewAliveMethod(), responseObserver);
    }

    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      ma.b(getCreateTableCursorMethod(), responseObserver);
    }

    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        m<TableCursorMessages.CursorDestroyed> responseObserver) {
      ma.b(getDestroyCursorMethod(), responseObserver);
    }

    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        m<TableCursorMessages.CursorKeptAlive> responseObserver) {
      ma.b(getKeepTableCursorAliveMethod(), responseObserver);
    }

    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      ma.b(getUpdateTableCursorMethod(), responseObserver);
    }

    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      ma.b(getSetTableLockedStateMethod(), responseObserver);
    }

    public void keepAlive(Empty request,
        m<Empty> responseObserver) {
      ma.b(getKeepAliveMethod(), responseObserver);
    }

    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      ma.b(getGetUpdateMethod(), responseObserver);
    }

    public void createNavigationList(EquipmentServices.NavListCreate request,
        m<EquipmentServices.NavListUpdate> responseObserver) {
      ma.b(getCreateNavigationListMethod(), responseObserver);
    }

    public void getNavigationListData(EquipmentServices.NavListRequest request,
        m<EquipmentServices.NavListUpdate> responseObserver) {
      ma.b(getGetNavigationListDataMethod(), responseObserver);
    }

    public void getPointListMembers(EquipmentServices.GetPointListMembersRequest request,
        m<EquipmentServices.PointListMembers> responseObserver) {
      ma.b(getGetPointListMembersMethod(), responseObserver);
    }

    public void updatePointList(EquipmentServices.UpdatePointListRequest request,
        m<EquipmentServices.PointListUpdate> responseObserver) {
      ma.b(getUpdatePointListMethod(), responseObserver);
    }

    public void deletePointList(EquipmentServices.DeletePointListRequest request,
        m<EquipmentServices.PointListDeleted> responseObserver) {
      ma.b(getDeletePointListMethod(), responseObserver);
    }

    public void renamePointList(EquipmentServices.RenamePointListRequest request,
        m<EquipmentServices.PointListRenamed> responseObserver) {
      ma.b(getRenamePointListMethod(), responseObserver);
    }

    /**
     * This method is final, so a subclass cannot change which handler serves which call. Each
     * entry pairs a descriptor with a handler whose METHODID names the same call. Pairing a
     * descriptor with the wrong id would route requests to the wrong method, and the casts in
     * invoke would then throw ClassCastException on the request. Every call creates fresh handler
     * objects, all pointing at this instance.
     */
    public final y0 bindService() {
      // The table is built from getServiceDescriptor. Keep the calls bound below the same as the
      // sixteen listed there.
      y0.b_2 builder = y0.a(getServiceDescriptor());
      builder.a(
          getGetViewDefinitionMethod(),
          new l<>(
            new MethodHandlers<
              ViewDefinitions.ViewDefOptions,
              ViewDefinitions.ViewDefinition>(
                this, METHODID_GET_VIEW_DEFINITION)));
      builder.a(
          getDestroyViewMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.ViewId,
              EquipmentServices.ViewDestroyed>(
                this, METHODID_DESTROY_VIEW)));
      builder.a(
          getKeepPageViewAliveMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.ViewId,
              EquipmentServices.ViewKeptAlive>(
                this, METHODID_KEEP_PAGE_VIEW_ALIVE)));
      builder.a(
          getCreateTableCursorMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.CreateCursorRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_CREATE_TABLE_CURSOR)));
      builder.a(
          getDestroyCursorMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.DestroyCursorRequest,
              TableCursorMessages.CursorDestroyed>(
                this, METHODID_DESTROY_CURSOR)));
      builder.a(
          getKeepTableCursorAliveMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.KeepCursorAliveRequest,
              TableCursorMessages.CursorKeptAlive>(
                this, METHODID_KEEP_TABLE_CURSOR_ALIVE)));
      builder.a(
          getUpdateTableCursorMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.UpdateCursorRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_UPDATE_TABLE_CURSOR)));
      builder.a(
          getSetTableLockedStateMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.LockTableRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_SET_TABLE_LOCKED_STATE)));
      builder.a(
          getKeepAliveMethod(),
          new l<>(
            new MethodHandlers<
              Empty,
              Empty>(
                this, METHODID_KEEP_ALIVE)));
      builder.a(
          getGetUpdateMethod(),
          new l<>(
            new MethodHandlers<
              TableCursorMessages.GetUpdateRequest,
              TableCursorMessages.CursorUpdate>(
                this, METHODID_GET_UPDATE)));
      builder.a(
          getCreateNavigationListMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.NavListCreate,
              EquipmentServices.NavListUpdate>(
                this, METHODID_CREATE_NAVIGATION_LIST)));
      builder.a(
          getGetNavigationListDataMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.NavListRequest,
              EquipmentServices.NavListUpdate>(
                this, METHODID_GET_NAVIGATION_LIST_DATA)));
      builder.a(
          getGetPointListMembersMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.GetPointListMembersRequest,
              EquipmentServices.PointListMembers>(
                this, METHODID_GET_POINT_LIST_MEMBERS)));
      builder.a(
          getUpdatePointListMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.UpdatePointListRequest,
              EquipmentServices.PointListUpdate>(
                this, METHODID_UPDATE_POINT_LIST)));
      builder.a(
          getDeletePointListMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.DeletePointListRequest,
              EquipmentServices.PointListDeleted>(
                this, METHODID_DELETE_POINT_LIST)));
      builder.a(
          getRenamePointListMethod(),
          new l<>(
            new MethodHandlers<
              EquipmentServices.RenamePointListRequest,
              EquipmentServices.PointListRenamed>(
                this, METHODID_RENAME_POINT_LIST)));
      return builder.b();
    }
  }

  /**
   * This is the asynchronous client stub. Its methods return void, and each reply goes to the
   * responseObserver passed in.
   */
  public static final class EquipmentManagerStub extends y.a.l1.a<EquipmentManagerStub> {
    private EquipmentManagerStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new stub of this exact type over the given channel and options. The stub has no
     * other state, so nothing else needs to be carried over.
     */
    @Override
    public EquipmentManagerStub build(
        d channel, c callOptions) {
      return new EquipmentManagerStub(channel, callOptions);
    }

    public void getViewDefinition(ViewDefinitions.ViewDefOptions request,
        m<ViewDefinitions.ViewDefinition> responseObserver) {
      // Reads this stub's call options on every invocation, so the options this instance was built
      // with apply to each call.
      f.a(
          getChannel().h(getGetViewDefinitionMethod(), getCallOptions()), request, responseObserver);
    }

    public void destroyView(EquipmentServices.ViewId request,
        m<EquipmentServices.ViewDestroyed> responseObserver) {
      f.a(
          getChannel().h(getDestroyViewMethod(), getCallOptions()), request, responseObserver);
    }

    public void keepPageViewAlive(EquipmentServices.ViewId request,
        m<EquipmentServices.ViewKeptAlive> responseObserver) {
      f.a(
          getChannel().h(getKeepPageViewAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void createTableCursor(TableCursorMessages.CreateCursorRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      f.a(
          getChannel().h(getCreateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void destroyCursor(TableCursorMessages.DestroyCursorRequest request,
        m<TableCursorMessages.CursorDestroyed> responseObserver) {
      f.a(
          getChannel().h(getDestroyCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request,
        m<TableCursorMessages.CursorKeptAlive> responseObserver) {
      f.a(
          getChannel().h(getKeepTableCursorAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateTableCursor(TableCursorMessages.UpdateCursorRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      f.a(
          getChannel().h(getUpdateTableCursorMethod(), getCallOptions()), request, responseObserver);
    }

    public void setTableLockedState(TableCursorMessages.LockTableRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      f.a(
          getChannel().h(getSetTableLockedStateMethod(), getCallOptions()), request, responseObserver);
    }

    public void keepAlive(Empty request,
        m<Empty> responseObserver) {
      f.a(
          getChannel().h(getKeepAliveMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUpdate(TableCursorMessages.GetUpdateRequest request,
        m<TableCursorMessages.CursorUpdate> responseObserver) {
      f.a(
          getChannel().h(getGetUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void createNavigationList(EquipmentServices.NavListCreate request,
        m<EquipmentServices.NavListUpdate> responseObserver) {
      f.a(
          getChannel().h(getCreateNavigationListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getNavigationListData(EquipmentServices.NavListRequest request,
        m<EquipmentServices.NavListUpdate> responseObserver) {
      f.a(
          getChannel().h(getGetNavigationListDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPointListMembers(EquipmentServices.GetPointListMembersRequest request,
        m<EquipmentServices.PointListMembers> responseObserver) {
      f.a(
          getChannel().h(getGetPointListMembersMethod(), getCallOptions()), request, responseObserver);
    }

    public void updatePointList(EquipmentServices.UpdatePointListRequest request,
        m<EquipmentServices.PointListUpdate> responseObserver) {
      f.a(
          getChannel().h(getUpdatePointListMethod(), getCallOptions()), request, responseObserver);
    }

    public void deletePointList(EquipmentServices.DeletePointListRequest request,
        m<EquipmentServices.PointListDeleted> responseObserver) {
      f.a(
          getChannel().h(getDeletePointListMethod(), getCallOptions()), request, responseObserver);
    }

    public void renamePointList(EquipmentServices.RenamePointListRequest request,
        m<EquipmentServices.PointListRenamed> responseObserver) {
      f.a(
          getChannel().h(getRenamePointListMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * This is the blocking client stub. Each method returns the response message itself instead of
   * taking an observer.
   */
  public static final class EquipmentManagerBlockingStub extends y.a.l1.b_2<EquipmentManagerBlockingStub> {
    private EquipmentManagerBlockingStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @Override
    public EquipmentManagerBlockingStub build(
        d channel, c callOptions) {
      return new EquipmentManagerBlockingStub(channel, callOptions);
    }

    public ViewDefinitions.ViewDefinition getViewDefinition(ViewDefinitions.ViewDefOptions request) {
      return f.c(
          getChannel(), getGetViewDefinitionMethod(), getCallOptions(), request);
    }

    public EquipmentServices.ViewDestroyed destroyView(EquipmentServices.ViewId request) {
      return f.c(
          getChannel(), getDestroyViewMethod(), getCallOptions(), request);
    }

    public EquipmentServices.ViewKeptAlive keepPageViewAlive(EquipmentServices.ViewId request) {
      return f.c(
          getChannel(), getKeepPageViewAliveMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate createTableCursor(TableCursorMessages.CreateCursorRequest request) {
      return f.c(
          getChannel(), getCreateTableCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorDestroyed destroyCursor(TableCursorMessages.DestroyCursorRequest request) {
      return f.c(
          getChannel(), getDestroyCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorKeptAlive keepTableCursorAlive(TableCursorMessages.KeepCursorAliveRequest request) {
      return f.c(
          getChannel(), getKeepTableCursorAliveMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate updateTableCursor(TableCursorMessages.UpdateCursorRequest request) {
      return f.c(
          getChannel(), getUpdateTableCursorMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate setTableLockedState(TableCursorMessages.LockTableRequest request) {
      return f.c(
          getChannel(), getSetTableLockedStateMethod(), getCallOptions(), request);
    }

    public Empty keepAlive(Empty request) {
      return f.c(
          getChannel(), getKeepAliveMethod(), getCallOptions(), request);
    }

    public TableCursorMessages.CursorUpdate getUpdate(TableCursorMessages.GetUpdateRequest request) {
      return f.c(
          getChannel(), getGetUpdateMethod(), getCallOptions(), request);
    }

    public EquipmentServices.NavListUpdate createNavigationList(EquipmentServices.NavListCreate request) {
      return f.c(
          getChannel(), getCreateNavigationListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.NavListUpdate getNavigationListData(EquipmentServices.NavListRequest request) {
      return f.c(
          getChannel(), getGetNavigationListDataMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListMembers getPointListMembers(EquipmentServices.GetPointListMembersRequest request) {
      return f.c(
          getChannel(), getGetPointListMembersMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListUpdate updatePointList(EquipmentServices.UpdatePointListRequest request) {
      return f.c(
          getChannel(), getUpdatePointListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListDeleted deletePointList(EquipmentServices.DeletePointListRequest request) {
      return f.c(
          getChannel(), getDeletePointListMethod(), getCallOptions(), request);
    }

    public EquipmentServices.PointListRenamed renamePointList(EquipmentServices.RenamePointListRequest request) {
      return f.c(
          getChannel(), getRenamePointListMethod(), getCallOptions(), request);
    }
  }

  /**
   * This is the future client stub. Each method returns b.f.b.e.a.c for the response instead of
   * taking an observer.
   */
  public static final class EquipmentManagerFutureStub extends y.a.l1.c<EquipmentManagerFutureStub> {
    private EquipmentManagerFutureStub(
        d channel, c callOptions) {
      super(channel, callOptions);
    }

    @Override
    public EquipmentManagerFutureStub build(
        d channel, c callOptions) {
      return new EquipmentManagerFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<ViewDefinitions.ViewDefinition> getViewDefinition(
        ViewDefinitions.ViewDefOptions request) {
      return f.e(
          getChannel().h(getGetViewDefinitionMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.ViewDestroyed> destroyView(
        EquipmentServices.ViewId request) {
      return f.e(
          getChannel().h(getDestroyViewMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.ViewKeptAlive> keepPageViewAlive(
        EquipmentServices.ViewId request) {
      return f.e(
          getChannel().h(getKeepPageViewAliveMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorUpdate> createTableCursor(
        TableCursorMessages.CreateCursorRequest request) {
      return f.e(
          getChannel().h(getCreateTableCursorMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorDestroyed> destroyCursor(
        TableCursorMessages.DestroyCursorRequest request) {
      return f.e(
          getChannel().h(getDestroyCursorMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorKeptAlive> keepTableCursorAlive(
        TableCursorMessages.KeepCursorAliveRequest request) {
      return f.e(
          getChannel().h(getKeepTableCursorAliveMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorUpdate> updateTableCursor(
        TableCursorMessages.UpdateCursorRequest request) {
      return f.e(
          getChannel().h(getUpdateTableCursorMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorUpdate> setTableLockedState(
        TableCursorMessages.LockTableRequest request) {
      return f.e(
          getChannel().h(getSetTableLockedStateMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<Empty> keepAlive(
        Empty request) {
      return f.e(
          getChannel().h(getKeepAliveMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<TableCursorMessages.CursorUpdate> getUpdate(
        TableCursorMessages.GetUpdateRequest request) {
      return f.e(
          getChannel().h(getGetUpdateMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.NavListUpdate> createNavigationList(
        EquipmentServices.NavListCreate request) {
      return f.e(
          getChannel().h(getCreateNavigationListMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.NavListUpdate> getNavigationListData(
        EquipmentServices.NavListRequest request) {
      return f.e(
          getChannel().h(getGetNavigationListDataMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.PointListMembers> getPointListMembers(
        EquipmentServices.GetPointListMembersRequest request) {
      return f.e(
          getChannel().h(getGetPointListMembersMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.PointListUpdate> updatePointList(
        EquipmentServices.UpdatePointListRequest request) {
      return f.e(
          getChannel().h(getUpdatePointListMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.PointListDeleted> deletePointList(
        EquipmentServices.DeletePointListRequest request) {
      return f.e(
          getChannel().h(getDeletePointListMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<EquipmentServices.PointListRenamed> renamePointList(
        EquipmentServices.RenamePointListRequest request) {
      return f.e(
          getChannel().h(getRenamePointListMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids run 0 to 15 in the same order as the getters and getServiceDescriptor. They are
   * private, so they never leave this class. They only have to be distinct and match one case each
   * in MethodHandlers.invoke. A new call needs an unused value, an entry in bindService and a case
   * in that switch.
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
   * bindService creates one handler per bound call. The handler keeps the service implementation
   * and the id chosen in bindService, and dispatches on that id only.
   */
  public static final class MethodHandlers<Req, Resp> implements
      k<Req, Resp>,
      i<Req, Resp> {
    private final EquipmentManagerImplBase serviceImpl;
    private final int methodId;

    /**
     * There is no validation here. An id with no case is only detected when a request arrives,
     * through the default branch.
     */
    public MethodHandlers(EquipmentManagerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The observer cast is never checked at run time. The request cast succeeds only because
     * bindService pairs each id with the descriptor of the same call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, m<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_VIEW_DEFINITION:
          serviceImpl.getViewDefinition((ViewDefinitions.ViewDefOptions) request,
              (m<ViewDefinitions.ViewDefinition>) responseObserver);
          break;
        // DestroyView and KeepPageViewAlive both take ViewId, which is why dispatch goes by id and
        // not by request type.
        case METHODID_DESTROY_VIEW:
          serviceImpl.destroyView((EquipmentServices.ViewId) request,
              (m<EquipmentServices.ViewDestroyed>) responseObserver);
          break;
        case METHODID_KEEP_PAGE_VIEW_ALIVE:
          serviceImpl.keepPageViewAlive((EquipmentServices.ViewId) request,
              (m<EquipmentServices.ViewKeptAlive>) responseObserver);
          break;
        case METHODID_CREATE_TABLE_CURSOR:
          serviceImpl.createTableCursor((TableCursorMessages.CreateCursorRequest) request,
              (m<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_DESTROY_CURSOR:
          serviceImpl.destroyCursor((TableCursorMessages.DestroyCursorRequest) request,
              (m<TableCursorMessages.CursorDestroyed>) responseObserver);
          break;
        case METHODID_KEEP_TABLE_CURSOR_ALIVE:
          serviceImpl.keepTableCursorAlive((TableCursorMessages.KeepCursorAliveRequest) request,
              (m<TableCursorMessages.CursorKeptAlive>) responseObserver);
          break;
        case METHODID_UPDATE_TABLE_CURSOR:
          serviceImpl.updateTableCursor((TableCursorMessages.UpdateCursorRequest) request,
              (m<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_SET_TABLE_LOCKED_STATE:
          serviceImpl.setTableLockedState((TableCursorMessages.LockTableRequest) request,
              (m<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_KEEP_ALIVE:
          serviceImpl.keepAlive((Empty) request,
              (m<Empty>) responseObserver);
          break;
        case METHODID_GET_UPDATE:
          serviceImpl.getUpdate((TableCursorMessages.GetUpdateRequest) request,
              (m<TableCursorMessages.CursorUpdate>) responseObserver);
          break;
        case METHODID_CREATE_NAVIGATION_LIST:
          serviceImpl.createNavigationList((EquipmentServices.NavListCreate) request,
              (m<EquipmentServices.NavListUpdate>) responseObserver);
          break;
        case METHODID_GET_NAVIGATION_LIST_DATA:
          serviceImpl.getNavigationListData((EquipmentServices.NavListRequest) request,
              (m<EquipmentServices.NavListUpdate>) responseObserver);
          break;
        case METHODID_GET_POINT_LIST_MEMBERS:
          serviceImpl.getPointListMembers((EquipmentServices.GetPointListMembersRequest) request,
              (m<EquipmentServices.PointListMembers>) responseObserver);
          break;
        case METHODID_UPDATE_POINT_LIST:
          serviceImpl.updatePointList((EquipmentServices.UpdatePointListRequest) request,
              (m<EquipmentServices.PointListUpdate>) responseObserver);
          break;
        case METHODID_DELETE_POINT_LIST:
          serviceImpl.deletePointList((EquipmentServices.DeletePointListRequest) request,
              (m<EquipmentServices.PointListDeleted>) responseObserver);
          break;
        case METHODID_RENAME_POINT_LIST:
          serviceImpl.renamePointList((EquipmentServices.RenamePointListRequest) request,
              (m<EquipmentServices.PointListRenamed>) responseObserver);
          break;
        // This is reached only for an id that no case above names.
        default:
          throw new AssertionError();
      }
    }

    // The service has no streaming-request methods.
    @Override
    @SuppressWarnings("unchecked")
    public m<Req> invoke(
        m<Resp> responseObserver) {
      // Every id ends in the default branch. Adding a call whose requests arrive as a stream would
      // need a case here as well.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This field is volatile for the same reason as the method descriptor fields: the unlocked read
   * in getServiceDescriptor must never see a partly built object.
   */
  private static volatile z0 serviceDescriptor;

  /**
   * Uses the same double-checked locking as the descriptor getters. Here the local is named
   * result, so it does not shadow the field.
   */
  public static z0 getServiceDescriptor() {
    z0 result = serviceDescriptor;
    if (result == null) {
      synchronized (EquipmentManagerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The getters below take the class monitor again while this thread already holds it,
          // which is allowed because the monitor is reentrant. Any descriptor that no earlier call
          // built is built here.
          z0.b_2 builder = z0.a(SERVICE_NAME);
          builder.a(getGetViewDefinitionMethod());
          builder.a(getDestroyViewMethod());
          builder.a(getKeepPageViewAliveMethod());
          builder.a(getCreateTableCursorMethod());
          builder.a(getDestroyCursorMethod());
          builder.a(getKeepTableCursorAliveMethod());
          builder.a(getUpdateTableCursorMethod());
          builder.a(getSetTableLockedStateMethod());
          builder.a(getKeepAliveMethod());
          builder.a(getGetUpdateMethod());
          builder.a(getCreateNavigationListMethod());
          builder.a(getGetNavigationListDataMethod());
          builder.a(getGetPointListMembersMethod());
          builder.a(getUpdatePointListMethod());
          builder.a(getDeletePointListMethod());
          builder.a(getRenamePointListMethod());
          // Written last, once every descriptor has been added, so a thread on the unlocked path
          // never sees a half-filled descriptor.
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
