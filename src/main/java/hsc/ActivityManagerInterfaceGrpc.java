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

public final class ActivityManagerInterfaceGrpc {

  /**
   * The class holds only static members and nested types. The private constructor keeps it from
   * being instantiated.
   */
  private ActivityManagerInterfaceGrpc() {}

  /**
   * This constant names the service in getServiceDescriptor. The method getters spell out the same
   * string literally instead of using this constant.
   */
  public static final String SERVICE_NAME = "hsc.ActivityManagerInterface";

  // Method descriptors are built lazily with double-checked locking.
  private static volatile m0<UnitTimelineMessages.SubscribeUnitTimelineRequest,
      UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod;

  /**
   * This getter returns the SubscribeUnitTimeline descriptor. It builds the descriptor on the
   * first call and returns the same instance afterwards. The other eleven getters follow the
   * identical pattern and differ only in the method name and the message types.
   */
  public static m0<UnitTimelineMessages.SubscribeUnitTimelineRequest,
      UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod() {
    m0<UnitTimelineMessages.SubscribeUnitTimelineRequest, UnitTimelineMessages.SubscribeUnitTimelineReply> getSubscribeUnitTimelineMethod;
    // This is double-checked locking. The volatile field is read once into the local, and the
    // class lock is taken only if that read is null. The second read inside the lock stops two
    // threads that both saw null from each building and publishing its own descriptor.
    if ((getSubscribeUnitTimelineMethod = ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSubscribeUnitTimelineMethod = ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod) == null) {
          m0.b_2 builder = m0.b();
          // Every method in this class is given the UNARY kind. The blocking stub below matches
          // this by returning exactly one reply per request.
          builder.c = m0.d.UNARY;
          // This service string repeats SERVICE_NAME as a literal rather than referencing it. The
          // same holds in every getter below. Both must change together, or the method names stop
          // matching the name of the service descriptor built in getServiceDescriptor.
          builder.d = m0.a("hsc.ActivityManagerInterface", "SubscribeUnitTimeline");
          builder.e = true;
          UnitTimelineMessages.SubscribeUnitTimelineRequest requestDefaultInstance =
              UnitTimelineMessages.SubscribeUnitTimelineRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          // The request and reply default instances are the only type-specific inputs to this
          // builder. A new method copied from this block needs both message types and the method
          // name changed together.
          builder.a = new b_2.a(requestDefaultInstance);
          UnitTimelineMessages.SubscribeUnitTimelineReply responseDefaultInstance =
              UnitTimelineMessages.SubscribeUnitTimelineReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          // The chained assignment publishes to the static field and keeps the local in step. The
          // return below can then use the local and never reread the volatile field.
          ActivityManagerInterfaceGrpc.getSubscribeUnitTimelineMethod = getSubscribeUnitTimelineMethod = builder.a();
        }
      }
    }
    return getSubscribeUnitTimelineMethod;
  }

  /**
   * The volatile on this field, as on every cached descriptor field here, lets the unlocked first
   * read in the getter see a fully built object. Without it, another thread could observe the
   * reference before the builder's writes are visible.
   */
  private static volatile m0<UnitTimelineMessages.CreateUnitTimelineIndexRequest,
      UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod;

  public static m0<UnitTimelineMessages.CreateUnitTimelineIndexRequest,
      UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod() {
    m0<UnitTimelineMessages.CreateUnitTimelineIndexRequest, UnitTimelineMessages.CreateUnitTimelineIndexReply> getCreateUnitTimelineIndexMethod;
    if ((getCreateUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getCreateUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "CreateUnitTimelineIndex");
          builder.e = true;
          UnitTimelineMessages.CreateUnitTimelineIndexRequest requestDefaultInstance =
              UnitTimelineMessages.CreateUnitTimelineIndexRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          UnitTimelineMessages.CreateUnitTimelineIndexReply responseDefaultInstance =
              UnitTimelineMessages.CreateUnitTimelineIndexReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getCreateUnitTimelineIndexMethod = getCreateUnitTimelineIndexMethod = builder.a();
        }
      }
    }
    return getCreateUnitTimelineIndexMethod;
  }

  private static volatile m0<UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
      UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod;

  public static m0<UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
      UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod() {
    m0<UnitTimelineMessages.DeleteUnitTimelineIndexRequest, UnitTimelineMessages.DeleteUnitTimelineIndexReply> getDeleteUnitTimelineIndexMethod;
    if ((getDeleteUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getDeleteUnitTimelineIndexMethod = ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "DeleteUnitTimelineIndex");
          builder.e = true;
          UnitTimelineMessages.DeleteUnitTimelineIndexRequest requestDefaultInstance =
              UnitTimelineMessages.DeleteUnitTimelineIndexRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          UnitTimelineMessages.DeleteUnitTimelineIndexReply responseDefaultInstance =
              UnitTimelineMessages.DeleteUnitTimelineIndexReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getDeleteUnitTimelineIndexMethod = getDeleteUnitTimelineIndexMethod = builder.a();
        }
      }
    }
    return getDeleteUnitTimelineIndexMethod;
  }

  private static volatile m0<UnitTimelineMessages.SetViewDefinitionRequest,
      UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod;

  public static m0<UnitTimelineMessages.SetViewDefinitionRequest,
      UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod() {
    m0<UnitTimelineMessages.SetViewDefinitionRequest, UnitTimelineMessages.SetViewDefinitionReply> getSetViewDefinitionMethod;
    if ((getSetViewDefinitionMethod = ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSetViewDefinitionMethod = ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "SetViewDefinition");
          builder.e = true;
          UnitTimelineMessages.SetViewDefinitionRequest requestDefaultInstance =
              UnitTimelineMessages.SetViewDefinitionRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          UnitTimelineMessages.SetViewDefinitionReply responseDefaultInstance =
              UnitTimelineMessages.SetViewDefinitionReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getSetViewDefinitionMethod = getSetViewDefinitionMethod = builder.a();
        }
      }
    }
    return getSetViewDefinitionMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.CreateActivityRequest,
      ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod;

  /**
   * From here on, request and reply types come from ActivityCreationAndDataMessages instead of
   * UnitTimelineMessages. The method IDs continue the same numbering.
   */
  public static m0<ActivityCreationAndDataMessages.CreateActivityRequest,
      ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod() {
    m0<ActivityCreationAndDataMessages.CreateActivityRequest, ActivityCreationAndDataMessages.CreateActivityReply> getCreateActivityMethod;
    if ((getCreateActivityMethod = ActivityManagerInterfaceGrpc.getCreateActivityMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getCreateActivityMethod = ActivityManagerInterfaceGrpc.getCreateActivityMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "CreateActivity");
          builder.e = true;
          ActivityCreationAndDataMessages.CreateActivityRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.CreateActivityRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.CreateActivityReply responseDefaultInstance =
              ActivityCreationAndDataMessages.CreateActivityReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getCreateActivityMethod = getCreateActivityMethod = builder.a();
        }
      }
    }
    return getCreateActivityMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
      ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod;

  public static m0<ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
      ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod() {
    m0<ActivityCreationAndDataMessages.GetActivityEntitiesRequest, ActivityCreationAndDataMessages.GetActivityEntitiesReply> getGetActivityEntitiesMethod;
    if ((getGetActivityEntitiesMethod = ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetActivityEntitiesMethod = ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "GetActivityEntities");
          builder.e = true;
          ActivityCreationAndDataMessages.GetActivityEntitiesRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityEntitiesRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.GetActivityEntitiesReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityEntitiesReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getGetActivityEntitiesMethod = getGetActivityEntitiesMethod = builder.a();
        }
      }
    }
    return getGetActivityEntitiesMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
      ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod;

  public static m0<ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
      ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod() {
    m0<ActivityCreationAndDataMessages.SubscribeActivityDataRequest, ActivityCreationAndDataMessages.SubscribeActivityDataReply> getSubscribeActivityDataMethod;
    if ((getSubscribeActivityDataMethod = ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSubscribeActivityDataMethod = ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "SubscribeActivityData");
          builder.e = true;
          ActivityCreationAndDataMessages.SubscribeActivityDataRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.SubscribeActivityDataRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.SubscribeActivityDataReply responseDefaultInstance =
              ActivityCreationAndDataMessages.SubscribeActivityDataReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getSubscribeActivityDataMethod = getSubscribeActivityDataMethod = builder.a();
        }
      }
    }
    return getSubscribeActivityDataMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
      ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod;

  public static m0<ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
      ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod() {
    m0<ActivityCreationAndDataMessages.GetActivityMetaDataRequest, ActivityCreationAndDataMessages.GetActivityMetaDataReply> getGetActivityMetaDataMethod;
    if ((getGetActivityMetaDataMethod = ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetActivityMetaDataMethod = ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "GetActivityMetaData");
          builder.e = true;
          ActivityCreationAndDataMessages.GetActivityMetaDataRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityMetaDataRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.GetActivityMetaDataReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetActivityMetaDataReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getGetActivityMetaDataMethod = getGetActivityMetaDataMethod = builder.a();
        }
      }
    }
    return getGetActivityMetaDataMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
      ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod;

  public static m0<ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
      ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod() {
    m0<ActivityCreationAndDataMessages.GetReferenceBatchesRequest, ActivityCreationAndDataMessages.GetReferenceBatchesReply> getGetReferenceBatchesMethod;
    if ((getGetReferenceBatchesMethod = ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getGetReferenceBatchesMethod = ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "GetReferenceBatches");
          builder.e = true;
          ActivityCreationAndDataMessages.GetReferenceBatchesRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.GetReferenceBatchesRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.GetReferenceBatchesReply responseDefaultInstance =
              ActivityCreationAndDataMessages.GetReferenceBatchesReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getGetReferenceBatchesMethod = getGetReferenceBatchesMethod = builder.a();
        }
      }
    }
    return getGetReferenceBatchesMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.SetReferenceBatchRequest,
      ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod;

  public static m0<ActivityCreationAndDataMessages.SetReferenceBatchRequest,
      ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod() {
    m0<ActivityCreationAndDataMessages.SetReferenceBatchRequest, ActivityCreationAndDataMessages.SetReferenceBatchReply> getSetReferenceBatchMethod;
    if ((getSetReferenceBatchMethod = ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getSetReferenceBatchMethod = ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "SetReferenceBatch");
          builder.e = true;
          ActivityCreationAndDataMessages.SetReferenceBatchRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.SetReferenceBatchRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.SetReferenceBatchReply responseDefaultInstance =
              ActivityCreationAndDataMessages.SetReferenceBatchReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getSetReferenceBatchMethod = getSetReferenceBatchMethod = builder.a();
        }
      }
    }
    return getSetReferenceBatchMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.WriteParametersRequest,
      ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod;

  public static m0<ActivityCreationAndDataMessages.WriteParametersRequest,
      ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod() {
    m0<ActivityCreationAndDataMessages.WriteParametersRequest, ActivityCreationAndDataMessages.WriteParametersReply> getWriteParametersMethod;
    if ((getWriteParametersMethod = ActivityManagerInterfaceGrpc.getWriteParametersMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getWriteParametersMethod = ActivityManagerInterfaceGrpc.getWriteParametersMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "WriteParameters");
          builder.e = true;
          ActivityCreationAndDataMessages.WriteParametersRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.WriteParametersRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.WriteParametersReply responseDefaultInstance =
              ActivityCreationAndDataMessages.WriteParametersReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getWriteParametersMethod = getWriteParametersMethod = builder.a();
        }
      }
    }
    return getWriteParametersMethod;
  }

  private static volatile m0<ActivityCreationAndDataMessages.RunEsigOperationRequest,
      ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod;

  public static m0<ActivityCreationAndDataMessages.RunEsigOperationRequest,
      ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod() {
    m0<ActivityCreationAndDataMessages.RunEsigOperationRequest, ActivityCreationAndDataMessages.RunEsigOperationReply> getRunEsigOperationMethod;
    if ((getRunEsigOperationMethod = ActivityManagerInterfaceGrpc.getRunEsigOperationMethod) == null) {
      synchronized (ActivityManagerInterfaceGrpc.class) {
        if ((getRunEsigOperationMethod = ActivityManagerInterfaceGrpc.getRunEsigOperationMethod) == null) {
          m0.b_2 builder = m0.b();
          builder.c = m0.d.UNARY;
          builder.d = m0.a("hsc.ActivityManagerInterface", "RunEsigOperation");
          builder.e = true;
          ActivityCreationAndDataMessages.RunEsigOperationRequest requestDefaultInstance =
              ActivityCreationAndDataMessages.RunEsigOperationRequest.getDefaultInstance();
          ExtensionRegistryLite extensionRegistry = b_2.a;
          builder.a = new b_2.a(requestDefaultInstance);
          ActivityCreationAndDataMessages.RunEsigOperationReply responseDefaultInstance =
              ActivityCreationAndDataMessages.RunEsigOperationReply.getDefaultInstance();
          builder.b = new b_2.a(responseDefaultInstance);
          ActivityManagerInterfaceGrpc.getRunEsigOperationMethod = getRunEsigOperationMethod = builder.a();
        }
      }
    }
    return getRunEsigOperationMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static ActivityManagerInterfaceStub newStub(d channel) {
    // The anonymous factory forwards both arguments unchanged to the private stub constructor. It
    // is the way code outside this class obtains an instance.
    return y.a.l1.a.newStub(new y.a.l1.d.a<ActivityManagerInterfaceStub>() {
      @java.lang.Override
      public ActivityManagerInterfaceStub newStub(d channel, c callOptions) {
        return new ActivityManagerInterfaceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static ActivityManagerInterfaceBlockingStub newBlockingStub(
      d channel) {
    // The factory forwards both arguments unchanged to the private blocking-stub constructor.
    return y.a.l1.b_2.newStub(new y.a.l1.d.a<ActivityManagerInterfaceBlockingStub>() {
      @java.lang.Override
      public ActivityManagerInterfaceBlockingStub newStub(d channel, c callOptions) {
        return new ActivityManagerInterfaceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new future-style stub for the service
   */
  public static ActivityManagerInterfaceFutureStub newFutureStub(
      d channel) {
    // The factory forwards both arguments unchanged to the private future-stub constructor.
    return y.a.l1.c.newStub(new y.a.l1.d.a<ActivityManagerInterfaceFutureStub>() {
      @java.lang.Override
      public ActivityManagerInterfaceFutureStub newStub(d channel, c callOptions) {
        return new ActivityManagerInterfaceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * This is the server-side base class. Each method's default body ignores the request and passes
   * only the method's descriptor and the observer to ma.b. A subclass overrides the methods it
   * serves, while bindService registers all twelve regardless.
   */
  public static abstract class ActivityManagerInterfaceImplBase {

    public void subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request,
        m<UnitTimelineMessages.SubscribeUnitTimelineReply> responseObserver) {
      ma.b(getSubscribeUnitTimelineMethod(), responseObserver);
    }

    public void createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request,
        m<UnitTimelineMessages.CreateUnitTimelineIndexReply> responseObserver) {
      ma.b(getCreateUnitTimelineIndexMethod(), responseObserver);
    }

    public void deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request,
        m<UnitTimelineMessages.DeleteUnitTimelineIndexReply> responseObserver) {
      ma.b(getDeleteUnitTimelineIndexMethod(), responseObserver);
    }

    public void setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request,
        m<UnitTimelineMessages.SetViewDefinitionReply> responseObserver) {
      ma.b(getSetViewDefinitionMethod(), responseObserver);
    }

    public void createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request,
        m<ActivityCreationAndDataMessages.CreateActivityReply> responseObserver) {
      ma.b(getCreateActivityMethod(), responseObserver);
    }

    public void getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request,
        m<ActivityCreationAndDataMessages.GetActivityEntitiesReply> responseObserver) {
      ma.b(getGetActivityEntitiesMethod(), responseObserver);
    }

    public void subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request,
        m<ActivityCreationAndDataMessages.SubscribeActivityDataReply> responseObserver) {
      ma.b(getSubscribeActivityDataMethod(), responseObserver);
    }

    public void getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request,
        m<ActivityCreationAndDataMessages.GetActivityMetaDataReply> responseObserver) {
      ma.b(getGetActivityMetaDataMethod(), responseObserver);
    }

    public void getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request,
        m<ActivityCreationAndDataMessages.GetReferenceBatchesReply> responseObserver) {
      ma.b(getGetReferenceBatchesMethod(), responseObserver);
    }

    public void setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request,
        m<ActivityCreationAndDataMessages.SetReferenceBatchReply> responseObserver) {
      ma.b(getSetReferenceBatchMethod(), responseObserver);
    }

    public void writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request,
        m<ActivityCreationAndDataMessages.WriteParametersReply> responseObserver) {
      ma.b(getWriteParametersMethod(), responseObserver);
    }

    public void runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request,
        m<ActivityCreationAndDataMessages.RunEsigOperationReply> responseObserver) {
      ma.b(getRunEsigOperationMethod(), responseObserver);
    }

    /**
     * This method is final, so subclasses cannot change which handler serves which method. They
     * can only override the per-method bodies above.
     */
    public final y0 bindService() {
      // The builder starts from the cached service descriptor. The method objects registered below
      // are therefore the same instances that descriptor holds.
      y0.b_2 builder = y0.a(getServiceDescriptor());
      // Each registration needs three things to agree: the getter, the MethodHandlers type
      // arguments and the METHODID constant. If the ID points at another method, calls are routed
      // to the wrong ImplBase method and fail in the casts inside invoke.
      builder.a(
          getSubscribeUnitTimelineMethod(),
          new l<>(
            new MethodHandlers<
              UnitTimelineMessages.SubscribeUnitTimelineRequest,
              UnitTimelineMessages.SubscribeUnitTimelineReply>(
                this, METHODID_SUBSCRIBE_UNIT_TIMELINE)));
      builder.a(
          getCreateUnitTimelineIndexMethod(),
          new l<>(
            new MethodHandlers<
              UnitTimelineMessages.CreateUnitTimelineIndexRequest,
              UnitTimelineMessages.CreateUnitTimelineIndexReply>(
                this, METHODID_CREATE_UNIT_TIMELINE_INDEX)));
      builder.a(
          getDeleteUnitTimelineIndexMethod(),
          new l<>(
            new MethodHandlers<
              UnitTimelineMessages.DeleteUnitTimelineIndexRequest,
              UnitTimelineMessages.DeleteUnitTimelineIndexReply>(
                this, METHODID_DELETE_UNIT_TIMELINE_INDEX)));
      builder.a(
          getSetViewDefinitionMethod(),
          new l<>(
            new MethodHandlers<
              UnitTimelineMessages.SetViewDefinitionRequest,
              UnitTimelineMessages.SetViewDefinitionReply>(
                this, METHODID_SET_VIEW_DEFINITION)));
      builder.a(
          getCreateActivityMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.CreateActivityRequest,
              ActivityCreationAndDataMessages.CreateActivityReply>(
                this, METHODID_CREATE_ACTIVITY)));
      builder.a(
          getGetActivityEntitiesMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetActivityEntitiesRequest,
              ActivityCreationAndDataMessages.GetActivityEntitiesReply>(
                this, METHODID_GET_ACTIVITY_ENTITIES)));
      builder.a(
          getSubscribeActivityDataMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.SubscribeActivityDataRequest,
              ActivityCreationAndDataMessages.SubscribeActivityDataReply>(
                this, METHODID_SUBSCRIBE_ACTIVITY_DATA)));
      builder.a(
          getGetActivityMetaDataMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetActivityMetaDataRequest,
              ActivityCreationAndDataMessages.GetActivityMetaDataReply>(
                this, METHODID_GET_ACTIVITY_META_DATA)));
      builder.a(
          getGetReferenceBatchesMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.GetReferenceBatchesRequest,
              ActivityCreationAndDataMessages.GetReferenceBatchesReply>(
                this, METHODID_GET_REFERENCE_BATCHES)));
      builder.a(
          getSetReferenceBatchMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.SetReferenceBatchRequest,
              ActivityCreationAndDataMessages.SetReferenceBatchReply>(
                this, METHODID_SET_REFERENCE_BATCH)));
      builder.a(
          getWriteParametersMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.WriteParametersRequest,
              ActivityCreationAndDataMessages.WriteParametersReply>(
                this, METHODID_WRITE_PARAMETERS)));
      builder.a(
          getRunEsigOperationMethod(),
          new l<>(
            new MethodHandlers<
              ActivityCreationAndDataMessages.RunEsigOperationRequest,
              ActivityCreationAndDataMessages.RunEsigOperationReply>(
                this, METHODID_RUN_ESIG_OPERATION)));
      return builder.b();
    }
  }

  /**
   * This is the async-style stub. Its methods return void, and replies reach the caller only
   * through the responseObserver argument.
   */
  public static final class ActivityManagerInterfaceStub extends y.a.l1.a<ActivityManagerInterfaceStub> {
    /**
     * The constructor is private, so instances come only from newStub or from build.
     */
    private ActivityManagerInterfaceStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    /**
     * build constructs a new stub on every call and never returns this one.
     */
    @java.lang.Override
    public ActivityManagerInterfaceStub build(
        d channel,
        c callOptions) {
      return new ActivityManagerInterfaceStub(channel, callOptions);
    }

    public void subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request,
        m<UnitTimelineMessages.SubscribeUnitTimelineReply> responseObserver) {
      // The channel's h is called once per RPC with this stub's current call options. The
      // descriptor getter returns the cached instance after its first use.
      f.a(
          getChannel().h(getSubscribeUnitTimelineMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request,
        m<UnitTimelineMessages.CreateUnitTimelineIndexReply> responseObserver) {
      f.a(
          getChannel().h(getCreateUnitTimelineIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request,
        m<UnitTimelineMessages.DeleteUnitTimelineIndexReply> responseObserver) {
      f.a(
          getChannel().h(getDeleteUnitTimelineIndexMethod(), getCallOptions()), request, responseObserver);
    }

    public void setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request,
        m<UnitTimelineMessages.SetViewDefinitionReply> responseObserver) {
      f.a(
          getChannel().h(getSetViewDefinitionMethod(), getCallOptions()), request, responseObserver);
    }

    public void createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request,
        m<ActivityCreationAndDataMessages.CreateActivityReply> responseObserver) {
      f.a(
          getChannel().h(getCreateActivityMethod(), getCallOptions()), request, responseObserver);
    }

    public void getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request,
        m<ActivityCreationAndDataMessages.GetActivityEntitiesReply> responseObserver) {
      f.a(
          getChannel().h(getGetActivityEntitiesMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request,
        m<ActivityCreationAndDataMessages.SubscribeActivityDataReply> responseObserver) {
      f.a(
          getChannel().h(getSubscribeActivityDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request,
        m<ActivityCreationAndDataMessages.GetActivityMetaDataReply> responseObserver) {
      f.a(
          getChannel().h(getGetActivityMetaDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request,
        m<ActivityCreationAndDataMessages.GetReferenceBatchesReply> responseObserver) {
      f.a(
          getChannel().h(getGetReferenceBatchesMethod(), getCallOptions()), request, responseObserver);
    }

    public void setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request,
        m<ActivityCreationAndDataMessages.SetReferenceBatchReply> responseObserver) {
      f.a(
          getChannel().h(getSetReferenceBatchMethod(), getCallOptions()), request, responseObserver);
    }

    public void writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request,
        m<ActivityCreationAndDataMessages.WriteParametersReply> responseObserver) {
      f.a(
          getChannel().h(getWriteParametersMethod(), getCallOptions()), request, responseObserver);
    }

    public void runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request,
        m<ActivityCreationAndDataMessages.RunEsigOperationReply> responseObserver) {
      f.a(
          getChannel().h(getRunEsigOperationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * This is the blocking stub. Each method returns the reply object itself, one per request.
   */
  public static final class ActivityManagerInterfaceBlockingStub extends y.a.l1.b_2<ActivityManagerInterfaceBlockingStub> {
    private ActivityManagerInterfaceBlockingStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ActivityManagerInterfaceBlockingStub build(
        d channel,
        c callOptions) {
      return new ActivityManagerInterfaceBlockingStub(channel, callOptions);
    }

    public UnitTimelineMessages.SubscribeUnitTimelineReply subscribeUnitTimeline(UnitTimelineMessages.SubscribeUnitTimelineRequest request) {
      // Here the channel, descriptor and options go to f.c as separate arguments. The async and
      // future stubs instead pass f the value returned by getChannel().h.
      return f.c(
          getChannel(), getSubscribeUnitTimelineMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.CreateUnitTimelineIndexReply createUnitTimelineIndex(UnitTimelineMessages.CreateUnitTimelineIndexRequest request) {
      return f.c(
          getChannel(), getCreateUnitTimelineIndexMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.DeleteUnitTimelineIndexReply deleteUnitTimelineIndex(UnitTimelineMessages.DeleteUnitTimelineIndexRequest request) {
      return f.c(
          getChannel(), getDeleteUnitTimelineIndexMethod(), getCallOptions(), request);
    }

    public UnitTimelineMessages.SetViewDefinitionReply setViewDefinition(UnitTimelineMessages.SetViewDefinitionRequest request) {
      return f.c(
          getChannel(), getSetViewDefinitionMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.CreateActivityReply createActivity(ActivityCreationAndDataMessages.CreateActivityRequest request) {
      return f.c(
          getChannel(), getCreateActivityMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetActivityEntitiesReply getActivityEntities(ActivityCreationAndDataMessages.GetActivityEntitiesRequest request) {
      return f.c(
          getChannel(), getGetActivityEntitiesMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.SubscribeActivityDataReply subscribeActivityData(ActivityCreationAndDataMessages.SubscribeActivityDataRequest request) {
      return f.c(
          getChannel(), getSubscribeActivityDataMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetActivityMetaDataReply getActivityMetaData(ActivityCreationAndDataMessages.GetActivityMetaDataRequest request) {
      return f.c(
          getChannel(), getGetActivityMetaDataMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.GetReferenceBatchesReply getReferenceBatches(ActivityCreationAndDataMessages.GetReferenceBatchesRequest request) {
      return f.c(
          getChannel(), getGetReferenceBatchesMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.SetReferenceBatchReply setReferenceBatch(ActivityCreationAndDataMessages.SetReferenceBatchRequest request) {
      return f.c(
          getChannel(), getSetReferenceBatchMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.WriteParametersReply writeParameters(ActivityCreationAndDataMessages.WriteParametersRequest request) {
      return f.c(
          getChannel(), getWriteParametersMethod(), getCallOptions(), request);
    }

    public ActivityCreationAndDataMessages.RunEsigOperationReply runEsigOperation(ActivityCreationAndDataMessages.RunEsigOperationRequest request) {
      return f.c(
          getChannel(), getRunEsigOperationMethod(), getCallOptions(), request);
    }
  }

  /**
   * This is the future-style stub. Each method returns b.f.b.e.a.c parameterised by the reply type
   * instead of the reply itself.
   */
  public static final class ActivityManagerInterfaceFutureStub extends y.a.l1.c<ActivityManagerInterfaceFutureStub> {
    private ActivityManagerInterfaceFutureStub(d channel,
        c callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ActivityManagerInterfaceFutureStub build(
        d channel,
        c callOptions) {
      return new ActivityManagerInterfaceFutureStub(channel, callOptions);
    }

    public b.f.b.e.a.c<UnitTimelineMessages.SubscribeUnitTimelineReply> subscribeUnitTimeline(
        UnitTimelineMessages.SubscribeUnitTimelineRequest request) {
      // As in the async stub, h is called once per RPC with this stub's current call options. No
      // observer is passed, so the returned value is the only handle on the reply.
      return f.e(
          getChannel().h(getSubscribeUnitTimelineMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<UnitTimelineMessages.CreateUnitTimelineIndexReply> createUnitTimelineIndex(
        UnitTimelineMessages.CreateUnitTimelineIndexRequest request) {
      return f.e(
          getChannel().h(getCreateUnitTimelineIndexMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<UnitTimelineMessages.DeleteUnitTimelineIndexReply> deleteUnitTimelineIndex(
        UnitTimelineMessages.DeleteUnitTimelineIndexRequest request) {
      return f.e(
          getChannel().h(getDeleteUnitTimelineIndexMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<UnitTimelineMessages.SetViewDefinitionReply> setViewDefinition(
        UnitTimelineMessages.SetViewDefinitionRequest request) {
      return f.e(
          getChannel().h(getSetViewDefinitionMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.CreateActivityReply> createActivity(
        ActivityCreationAndDataMessages.CreateActivityRequest request) {
      return f.e(
          getChannel().h(getCreateActivityMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.GetActivityEntitiesReply> getActivityEntities(
        ActivityCreationAndDataMessages.GetActivityEntitiesRequest request) {
      return f.e(
          getChannel().h(getGetActivityEntitiesMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.SubscribeActivityDataReply> subscribeActivityData(
        ActivityCreationAndDataMessages.SubscribeActivityDataRequest request) {
      return f.e(
          getChannel().h(getSubscribeActivityDataMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.GetActivityMetaDataReply> getActivityMetaData(
        ActivityCreationAndDataMessages.GetActivityMetaDataRequest request) {
      return f.e(
          getChannel().h(getGetActivityMetaDataMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.GetReferenceBatchesReply> getReferenceBatches(
        ActivityCreationAndDataMessages.GetReferenceBatchesRequest request) {
      return f.e(
          getChannel().h(getGetReferenceBatchesMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.SetReferenceBatchReply> setReferenceBatch(
        ActivityCreationAndDataMessages.SetReferenceBatchRequest request) {
      return f.e(
          getChannel().h(getSetReferenceBatchMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.WriteParametersReply> writeParameters(
        ActivityCreationAndDataMessages.WriteParametersRequest request) {
      return f.e(
          getChannel().h(getWriteParametersMethod(), getCallOptions()), request);
    }

    public b.f.b.e.a.c<ActivityCreationAndDataMessages.RunEsigOperationReply> runEsigOperation(
        ActivityCreationAndDataMessages.RunEsigOperationRequest request) {
      return f.e(
          getChannel().h(getRunEsigOperationMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs serve as the switch labels in MethodHandlers.invoke and as the second argument to
   * each MethodHandlers in bindService. They must stay distinct, and each one must appear in both
   * places. An ID with no case falls to the default branch and throws AssertionError when a call
   * arrives. The values run from 0 to 11 in declaration order, one per method.
   */
  private static final int METHODID_SUBSCRIBE_UNIT_TIMELINE = 0;
  private static final int METHODID_CREATE_UNIT_TIMELINE_INDEX = 1;
  private static final int METHODID_DELETE_UNIT_TIMELINE_INDEX = 2;
  private static final int METHODID_SET_VIEW_DEFINITION = 3;
  private static final int METHODID_CREATE_ACTIVITY = 4;
  private static final int METHODID_GET_ACTIVITY_ENTITIES = 5;
  private static final int METHODID_SUBSCRIBE_ACTIVITY_DATA = 6;
  private static final int METHODID_GET_ACTIVITY_META_DATA = 7;
  private static final int METHODID_GET_REFERENCE_BATCHES = 8;
  private static final int METHODID_SET_REFERENCE_BATCH = 9;
  private static final int METHODID_WRITE_PARAMETERS = 10;
  private static final int METHODID_RUN_ESIG_OPERATION = 11;

  /**
   * One instance exists per bound method. methodId selects which ImplBase method the unary invoke
   * forwards to, and serviceImpl is the object bindService was called on.
   */
  public static final class MethodHandlers<Req, Resp> implements
      k<Req, Resp>,
      i<Req, Resp> {
    private final ActivityManagerInterfaceImplBase serviceImpl;
    private final int methodId;

    /**
     * methodId is stored without a range check. Only the values 0 to 11 have a case in invoke.
     */
    public MethodHandlers(ActivityManagerInterfaceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * These casts are unchecked. They hold only because bindService pairs each methodId with the
     * getter whose request and reply types match that case. Pairing an ID with another method's
     * descriptor would still compile, then throw ClassCastException on the first call.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, m<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIBE_UNIT_TIMELINE:
          serviceImpl.subscribeUnitTimeline((UnitTimelineMessages.SubscribeUnitTimelineRequest) request,
              (m<UnitTimelineMessages.SubscribeUnitTimelineReply>) responseObserver);
          break;
        case METHODID_CREATE_UNIT_TIMELINE_INDEX:
          serviceImpl.createUnitTimelineIndex((UnitTimelineMessages.CreateUnitTimelineIndexRequest) request,
              (m<UnitTimelineMessages.CreateUnitTimelineIndexReply>) responseObserver);
          break;
        case METHODID_DELETE_UNIT_TIMELINE_INDEX:
          serviceImpl.deleteUnitTimelineIndex((UnitTimelineMessages.DeleteUnitTimelineIndexRequest) request,
              (m<UnitTimelineMessages.DeleteUnitTimelineIndexReply>) responseObserver);
          break;
        case METHODID_SET_VIEW_DEFINITION:
          serviceImpl.setViewDefinition((UnitTimelineMessages.SetViewDefinitionRequest) request,
              (m<UnitTimelineMessages.SetViewDefinitionReply>) responseObserver);
          break;
        case METHODID_CREATE_ACTIVITY:
          serviceImpl.createActivity((ActivityCreationAndDataMessages.CreateActivityRequest) request,
              (m<ActivityCreationAndDataMessages.CreateActivityReply>) responseObserver);
          break;
        case METHODID_GET_ACTIVITY_ENTITIES:
          serviceImpl.getActivityEntities((ActivityCreationAndDataMessages.GetActivityEntitiesRequest) request,
              (m<ActivityCreationAndDataMessages.GetActivityEntitiesReply>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_ACTIVITY_DATA:
          serviceImpl.subscribeActivityData((ActivityCreationAndDataMessages.SubscribeActivityDataRequest) request,
              (m<ActivityCreationAndDataMessages.SubscribeActivityDataReply>) responseObserver);
          break;
        case METHODID_GET_ACTIVITY_META_DATA:
          serviceImpl.getActivityMetaData((ActivityCreationAndDataMessages.GetActivityMetaDataRequest) request,
              (m<ActivityCreationAndDataMessages.GetActivityMetaDataReply>) responseObserver);
          break;
        case METHODID_GET_REFERENCE_BATCHES:
          serviceImpl.getReferenceBatches((ActivityCreationAndDataMessages.GetReferenceBatchesRequest) request,
              (m<ActivityCreationAndDataMessages.GetReferenceBatchesReply>) responseObserver);
          break;
        case METHODID_SET_REFERENCE_BATCH:
          serviceImpl.setReferenceBatch((ActivityCreationAndDataMessages.SetReferenceBatchRequest) request,
              (m<ActivityCreationAndDataMessages.SetReferenceBatchReply>) responseObserver);
          break;
        case METHODID_WRITE_PARAMETERS:
          serviceImpl.writeParameters((ActivityCreationAndDataMessages.WriteParametersRequest) request,
              (m<ActivityCreationAndDataMessages.WriteParametersReply>) responseObserver);
          break;
        case METHODID_RUN_ESIG_OPERATION:
          serviceImpl.runEsigOperation((ActivityCreationAndDataMessages.RunEsigOperationRequest) request,
              (m<ActivityCreationAndDataMessages.RunEsigOperationReply>) responseObserver);
          break;
        default:
          // This branch is reached only by a handler built with an ID not listed above. The public
          // constructor does not check the ID, so this is where a bad one surfaces, at call time
          // rather than at bind time.
          throw new AssertionError();
      }
    }

    // No streaming calls are defined for this service.
    @java.lang.Override
    public m<Req> invoke(
        m<Resp> responseObserver) {
      // Every call to this overload throws. All twelve methods are bound through the unary
      // overload above, so nothing may route a call here.
      throw new AssertionError();
    }
  }

  private static volatile z0 serviceDescriptor;

  /**
   * The descriptor is built on the first call from all twelve method getters. Later calls return
   * that same instance.
   */
  public static z0 getServiceDescriptor() {
    // The fast path makes a single volatile read. After the first build, every caller returns from
    // here without taking the lock.
    z0 result = serviceDescriptor;
    if (result == null) {
      // Each getter called below takes this same class lock again while it is already held. Java
      // monitors are reentrant, so the calls nest instead of deadlocking.
      synchronized (ActivityManagerInterfaceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          z0.b_2 builder = z0.a(SERVICE_NAME);
          // The method order follows the METHODID numbering. bindService starts from this
          // descriptor, so a method added to bindService must also be added here, or the two lists
          // fall out of step.
          builder.a(getSubscribeUnitTimelineMethod());
          builder.a(getCreateUnitTimelineIndexMethod());
          builder.a(getDeleteUnitTimelineIndexMethod());
          builder.a(getSetViewDefinitionMethod());
          builder.a(getCreateActivityMethod());
          builder.a(getGetActivityEntitiesMethod());
          builder.a(getSubscribeActivityDataMethod());
          builder.a(getGetActivityMetaDataMethod());
          builder.a(getGetReferenceBatchesMethod());
          builder.a(getSetReferenceBatchMethod());
          builder.a(getWriteParametersMethod());
          builder.a(getRunEsigOperationMethod());
          // This follows the same publish pattern as the method getters. The local and the
          // volatile field are set together, and result is returned without a second volatile
          // read.
          serviceDescriptor = result = new z0(builder);
        }
      }
    }
    return result;
  }
}
