package hsc;

public final class ViewDefinitions {
  private ViewDefinitions() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface ViewDefinitionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string def = 1;</code>
     * @return The def.
     */
    java.lang.String getDef();
    /**
     * <code>string def = 1;</code>
     * @return The bytes for def.
     */
    com.google.protobuf.ByteString
        getDefBytes();

    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();
  }
  public static final class ViewDefinition extends
      com.google.protobuf.GeneratedMessageLite<
          ViewDefinition, ViewDefinition.Builder> implements
      ViewDefinitionOrBuilder {
    private ViewDefinition() {
      def_ = "";
      id_ = "";
    }
    public static final int DEF_FIELD_NUMBER = 1;
    private java.lang.String def_;
    /**
     * <code>string def = 1;</code>
     * @return The def.
     */
    @java.lang.Override
    public java.lang.String getDef() {
      return def_;
    }
    /**
     * <code>string def = 1;</code>
     * @return The bytes for def.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDefBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(def_);
    }
    /**
     * <code>string def = 1;</code>
     * @param value The def to set.
     */
    private void setDef(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      def_ = value;
    }
    /**
     * <code>string def = 1;</code>
     */
    private void clearDef() {
      
      def_ = getDefaultInstance().getDef();
    }
    /**
     * <code>string def = 1;</code>
     * @param value The bytes for def to set.
     */
    private void setDefBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      def_ = value.toStringUtf8();
      
    }

    public static final int ID_FIELD_NUMBER = 2;
    private java.lang.String id_;
    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 2;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 2;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 2;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefinition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(hsc.ViewDefinitions.ViewDefinition prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          hsc.ViewDefinitions.ViewDefinition, Builder> implements
        hsc.ViewDefinitions.ViewDefinitionOrBuilder {
      // Construct using hsc.ViewDefinitions.ViewDefinition.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string def = 1;</code>
       * @return The def.
       */
      @java.lang.Override
      public java.lang.String getDef() {
        return instance.getDef();
      }
      /**
       * <code>string def = 1;</code>
       * @return The bytes for def.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDefBytes() {
        return instance.getDefBytes();
      }
      /**
       * <code>string def = 1;</code>
       * @param value The def to set.
       * @return This builder for chaining.
       */
      public Builder setDef(
          java.lang.String value) {
        copyOnWrite();
        instance.setDef(value);
        return this;
      }
      /**
       * <code>string def = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDef() {
        copyOnWrite();
        instance.clearDef();
        return this;
      }
      /**
       * <code>string def = 1;</code>
       * @param value The bytes for def to set.
       * @return This builder for chaining.
       */
      public Builder setDefBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDefBytes(value);
        return this;
      }

      /**
       * <code>string id = 2;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 2;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 2;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new hsc.ViewDefinitions.ViewDefinition();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "def_",
              "id_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<hsc.ViewDefinitions.ViewDefinition> parser = PARSER;
          if (parser == null) {
            synchronized (hsc.ViewDefinitions.ViewDefinition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<hsc.ViewDefinitions.ViewDefinition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final hsc.ViewDefinitions.ViewDefinition DEFAULT_INSTANCE;
    static {
      ViewDefinition defaultInstance = new ViewDefinition();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ViewDefinition.class, defaultInstance);
    }

    public static hsc.ViewDefinitions.ViewDefinition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ViewDefinition> PARSER;

    public static com.google.protobuf.Parser<ViewDefinition> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ViewDefOptionsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @return The client.
     */
    java.lang.String getClient();
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @return The bytes for client.
     */
    com.google.protobuf.ByteString
        getClientBytes();
      
    /**
     * <code>string context = 2;</code>
     * @return The context.
     */
    java.lang.String getContext();
    /**
     * <code>string context = 2;</code>
     * @return The bytes for context.
     */
    com.google.protobuf.ByteString
        getContextBytes();
      
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @return The options.
     */
    java.lang.String getOptions();
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @return The bytes for options.
     */
    com.google.protobuf.ByteString
        getOptionsBytes();
      
  }
  public static final class ViewDefOptions extends
      com.google.protobuf.GeneratedMessageLite<
          ViewDefOptions, ViewDefOptions.Builder> implements
      ViewDefOptionsOrBuilder {
    private ViewDefOptions() {
      client_ = "";
      context_ = "";
      options_ = "";
    }
    public static final int CLIENT_FIELD_NUMBER = 1;
    private java.lang.String client_;
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @return The client.
     */
    @java.lang.Override
    public java.lang.String getClient() {
      return client_;
    }
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @return The bytes for client.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(client_);
    }
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @param value The client to set.
     */
    private void setClient(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      client_ = value;
    }
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     */
    private void clearClient() {
      
      client_ = getDefaultInstance().getClient();
    }
    /**
     * <pre>
     *client
     * </pre>
     *
     * <code>string client = 1;</code>
     * @param value The bytes for client to set.
     */
    private void setClientBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      client_ = value.toStringUtf8();
      
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private java.lang.String context_;
    /**
     * <code>string context = 2;</code>
     * @return The context.
     */
    @java.lang.Override
    public java.lang.String getContext() {
      return context_;
    }
    /**
     * <code>string context = 2;</code>
     * @return The bytes for context.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context = 2;</code>
     * @param value The context to set.
     */
    private void setContext(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      context_ = value;
    }
    /**
     * <code>string context = 2;</code>
     */
    private void clearContext() {
      
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context = 2;</code>
     * @param value The bytes for context to set.
     */
    private void setContextBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      context_ = value.toStringUtf8();
      
    }

    public static final int OPTIONS_FIELD_NUMBER = 3;
    private java.lang.String options_;
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @return The options.
     */
    @java.lang.Override
    public java.lang.String getOptions() {
      return options_;
    }
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @return The bytes for options.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOptionsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(options_);
    }
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @param value The options to set.
     */
    private void setOptions(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      options_ = value;
    }
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     */
    private void clearOptions() {
      
      options_ = getDefaultInstance().getOptions();
    }
    /**
     * <pre>
     *options
     * </pre>
     *
     * <code>string options = 3;</code>
     * @param value The bytes for options to set.
     */
    private void setOptionsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      options_ = value.toStringUtf8();
      
    }

    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hsc.ViewDefinitions.ViewDefOptions parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(hsc.ViewDefinitions.ViewDefOptions prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          hsc.ViewDefinitions.ViewDefOptions, Builder> implements
        hsc.ViewDefinitions.ViewDefOptionsOrBuilder {
      // Construct using hsc.ViewDefinitions.ViewDefOptions.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *client
       * </pre>
       *
       * <code>string client = 1;</code>
       * @return The client.
       */
      @java.lang.Override
      public java.lang.String getClient() {
        return instance.getClient();
      }
      /**
       * <pre>
       *client
       * </pre>
       *
       * <code>string client = 1;</code>
       * @return The bytes for client.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientBytes() {
        return instance.getClientBytes();
      }
      /**
       * <pre>
       *client
       * </pre>
       *
       * <code>string client = 1;</code>
       * @param value The client to set.
       * @return This builder for chaining.
       */
      public Builder setClient(
          java.lang.String value) {
        copyOnWrite();
        instance.setClient(value);
        return this;
      }
      /**
       * <pre>
       *client
       * </pre>
       *
       * <code>string client = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearClient() {
        copyOnWrite();
        instance.clearClient();
        return this;
      }
      /**
       * <pre>
       *client
       * </pre>
       *
       * <code>string client = 1;</code>
       * @param value The bytes for client to set.
       * @return This builder for chaining.
       */
      public Builder setClientBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientBytes(value);
        return this;
      }

      /**
       * <code>string context = 2;</code>
       * @return The context.
       */
      @java.lang.Override
      public java.lang.String getContext() {
        return instance.getContext();
      }
      /**
       * <code>string context = 2;</code>
       * @return The bytes for context.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>string context = 2;</code>
       * @param value The context to set.
       * @return This builder for chaining.
       */
      public Builder setContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
      }
      /**
       * <code>string context = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>string context = 2;</code>
       * @param value The bytes for context to set.
       * @return This builder for chaining.
       */
      public Builder setContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <pre>
       *options
       * </pre>
       *
       * <code>string options = 3;</code>
       * @return The options.
       */
      @java.lang.Override
      public java.lang.String getOptions() {
        return instance.getOptions();
      }
      /**
       * <pre>
       *options
       * </pre>
       *
       * <code>string options = 3;</code>
       * @return The bytes for options.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOptionsBytes() {
        return instance.getOptionsBytes();
      }
      /**
       * <pre>
       *options
       * </pre>
       *
       * <code>string options = 3;</code>
       * @param value The options to set.
       * @return This builder for chaining.
       */
      public Builder setOptions(
          java.lang.String value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
      }
      /**
       * <pre>
       *options
       * </pre>
       *
       * <code>string options = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }
      /**
       * <pre>
       *options
       * </pre>
       *
       * <code>string options = 3;</code>
       * @param value The bytes for options to set.
       * @return This builder for chaining.
       */
      public Builder setOptionsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionsBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new hsc.ViewDefinitions.ViewDefOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "client_",
              "context_",
              "options_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208";
  
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<hsc.ViewDefinitions.ViewDefOptions> parser = PARSER;
          if (parser == null) {
            synchronized (hsc.ViewDefinitions.ViewDefOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<hsc.ViewDefinitions.ViewDefOptions>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final hsc.ViewDefinitions.ViewDefOptions DEFAULT_INSTANCE;
    static {
      ViewDefOptions defaultInstance = new ViewDefOptions();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ViewDefOptions.class, defaultInstance);
    }

    public static hsc.ViewDefinitions.ViewDefOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ViewDefOptions> PARSER;

    public static com.google.protobuf.Parser<ViewDefOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
