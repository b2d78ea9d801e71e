package hsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class TableCursorMessages {

    private TableCursorMessages() {}

    public static void registerAllExtensions(ExtensionRegistryLite data) {
    }

    public static final class GetUpdateRequest extends
            GeneratedMessageLite<GetUpdateRequest, GetUpdateRequest.Builder> implements GetUpdateRequestOrBuilder {
        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";
        public String getCursorId() {
            return cursorId_;
        }
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }

        public static GetUpdateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetUpdateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUpdateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUpdateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUpdateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUpdateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUpdateRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUpdateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetUpdateRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUpdateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetUpdateRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUpdateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<GetUpdateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new GetUpdateRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<GetUpdateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetUpdateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<GetUpdateRequest> PARSER;
        private static final GetUpdateRequest DEFAULT_INSTANCE;
        static {
            GetUpdateRequest defaultInstance = new GetUpdateRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GetUpdateRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(GetUpdateRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<GetUpdateRequest, Builder> implements GetUpdateRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

        }
    }

    public interface GetUpdateRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getCursorId();
        com.google.protobuf.ByteString getCursorIdBytes();
    }
    public static final class CursorKeptAlive extends
            GeneratedMessageLite<CursorKeptAlive, CursorKeptAlive.Builder> implements CursorKeptAliveOrBuilder {
        public static final int ALIVE_FIELD_NUMBER = 1;
        private boolean alive_;
        public boolean getAlive() {
            return alive_;
        }

        private void setAlive(boolean value) {
            alive_ = value;
        }

        private void clearAlive() {

            alive_ = false;
        }

        public static CursorKeptAlive getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CursorKeptAlive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorKeptAlive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorKeptAlive parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorKeptAlive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorKeptAlive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorKeptAlive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorKeptAlive parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorKeptAlive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorKeptAlive parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorKeptAlive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorKeptAlive parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorKeptAlive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<CursorKeptAlive> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new CursorKeptAlive();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "alive_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CursorKeptAlive> parser = PARSER;
                    if (parser == null) {
                        synchronized (CursorKeptAlive.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<CursorKeptAlive> PARSER;
        private static final CursorKeptAlive DEFAULT_INSTANCE;
        static {
            CursorKeptAlive defaultInstance = new CursorKeptAlive();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CursorKeptAlive.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CursorKeptAlive prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<CursorKeptAlive, Builder> implements CursorKeptAliveOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean getAlive() {
                return instance.getAlive();
            }

            public Builder setAlive(boolean value) {
                copyOnWrite();
                instance.setAlive(value);
                return this;
            }

            public Builder clearAlive() {
                copyOnWrite();
                instance.clearAlive();
                return this;
            }

        }
    }

    public interface CursorKeptAliveOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {


        boolean getAlive();
    }
    public static final class CursorDestroyed extends
            GeneratedMessageLite<CursorDestroyed, CursorDestroyed.Builder> implements CursorDestroyedOrBuilder {
        public static final int DESTROYED_FIELD_NUMBER = 1;
        private boolean destroyed_;
        public boolean getDestroyed() {
            return destroyed_;
        }
        private void setDestroyed(boolean value) {
            destroyed_ = value;
        }

        private void clearDestroyed() {

            destroyed_ = false;
        }

        public static CursorDestroyed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CursorDestroyed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorDestroyed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorDestroyed parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorDestroyed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorDestroyed parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorDestroyed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorDestroyed parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorDestroyed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorDestroyed parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorDestroyed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorDestroyed parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorDestroyed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<CursorDestroyed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new CursorDestroyed();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "destroyed_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CursorDestroyed> parser = PARSER;
                    if (parser == null) {
                        synchronized (CursorDestroyed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<CursorDestroyed> PARSER;
        private static final CursorDestroyed DEFAULT_INSTANCE;
        static {
            CursorDestroyed defaultInstance = new CursorDestroyed();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CursorDestroyed.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CursorDestroyed prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<CursorDestroyed, Builder> implements CursorDestroyedOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean getDestroyed() {
                return instance.getDestroyed();
            }

            public Builder setDestroyed(boolean value) {
                copyOnWrite();
                instance.setDestroyed(value);
                return this;
            }

            public Builder clearDestroyed() {
                copyOnWrite();
                instance.clearDestroyed();
                return this;
            }

        }
    }

    public interface CursorDestroyedOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean getDestroyed();
    }
    public static final class CursorUpdate extends
            GeneratedMessageLite<CursorUpdate, CursorUpdate.Builder> implements CursorUpdateOrBuilder {
        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";

        @Override
        public String getCursorId() {
            return cursorId_;
        }

        @Override
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }

        public static final int UPDATE_INFO_FIELD_NUMBER = 2;
        private String updateInfo_ = "";

        @Override
        public String getUpdateInfo() {
            return updateInfo_;
        }

        @Override
        public com.google.protobuf.ByteString getUpdateInfoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(updateInfo_);
        }

        private void setUpdateInfo(String value) {
            Objects.requireNonNull(value);
            updateInfo_ = value;
        }

        private void clearUpdateInfo() {
            updateInfo_ = getDefaultInstance().getUpdateInfo();
        }

        private void setUpdateInfoBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            updateInfo_ = data.toStringUtf8();
        }

        public static CursorUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CursorUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CursorUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CursorUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CursorUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CursorUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<CursorUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new CursorUpdate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                            "updateInfo_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CursorUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (CursorUpdate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<CursorUpdate> PARSER;
        private static final CursorUpdate DEFAULT_INSTANCE;
        static {
            CursorUpdate defaultInstance = new CursorUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CursorUpdate.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CursorUpdate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<CursorUpdate, Builder> implements CursorUpdateOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

            @Override
            public String getUpdateInfo() {
                return instance.getUpdateInfo();
            }

            @Override
            public com.google.protobuf.ByteString getUpdateInfoBytes() {
                return instance.getUpdateInfoBytes();
            }

            public Builder setUpdateInfo(String value) {
                copyOnWrite();
                instance.setUpdateInfo(value);
                return this;
            }

            public Builder clearUpdateInfo() {
                copyOnWrite();
                instance.clearUpdateInfo();
                return this;
            }

            public Builder setUpdateInfoBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUpdateInfoBytes(value);
                return this;
            }

        }
    }

    public interface CursorUpdateOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getCursorId();
        com.google.protobuf.ByteString getCursorIdBytes();

        String getUpdateInfo();
        com.google.protobuf.ByteString getUpdateInfoBytes();
    }
    public static final class LockTableRequest extends
            GeneratedMessageLite<LockTableRequest, LockTableRequest.Builder> implements LockTableRequestOrBuilder {

        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";
        public String getCursorId() {
            return cursorId_;
        }
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }

        public static final int UPDATE_ID_FIELD_NUMBER = 2;
        private int updateId_;
        public int getUpdateId() {
            return updateId_;
        }

        private void setUpdateId(int value) {
            updateId_ = value;
        }

        private void clearUpdateId() {

            updateId_ = 0;
        }

        public static final int LOCK_OPERATION_FIELD_NUMBER = 3;
        private int lockOperation_;
        public int getLockOperationValue() {
            return lockOperation_;
        }
        public TableLockOperation getLockOperation() {
            TableLockOperation result = TableLockOperation.forNumber(lockOperation_);
            return result == null ? TableLockOperation.UNRECOGNIZED : result;
        }

        private void setLockOperationValue(int value) {
            lockOperation_ = value;
        }

        private void setLockOperation(TableLockOperation value) {
            lockOperation_ = value.getNumber();
        }

        private void clearLockOperation() {

            lockOperation_ = 0;
        }

        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 4;
        private int sequenceNumber_;

        public int getSequenceNumber() {
            return sequenceNumber_;
        }

        private void setSequenceNumber(int value) {
            sequenceNumber_ = value;
        }

        private void clearSequenceNumber() {
            sequenceNumber_ = 0;
        }

        public static LockTableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LockTableRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LockTableRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockTableRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LockTableRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockTableRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LockTableRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockTableRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LockTableRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LockTableRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LockTableRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LockTableRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LockTableRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<LockTableRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new LockTableRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                            "updateId_",
                            "lockOperation_",
                            "sequenceNumber_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0004\u0003\f\u0004\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<LockTableRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (LockTableRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<LockTableRequest> PARSER;
        private static final LockTableRequest DEFAULT_INSTANCE;
        static {
            LockTableRequest defaultInstance = new LockTableRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LockTableRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LockTableRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<LockTableRequest, Builder> implements LockTableRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

            @Override
            public int getUpdateId() {
                return instance.getUpdateId();
            }

            public Builder setUpdateId(int value) {
                copyOnWrite();
                instance.setUpdateId(value);
                return this;
            }

            public Builder clearUpdateId() {
                copyOnWrite();
                instance.clearUpdateId();
                return this;
            }


            @Override
            public int getLockOperationValue() {
                return instance.getLockOperationValue();
            }

            public Builder setLockOperationValue(int value) {
                copyOnWrite();
                instance.setLockOperationValue(value);
                return this;
            }

            @Override
            public TableLockOperation getLockOperation() {
                return instance.getLockOperation();
            }

            public Builder setLockOperation(TableLockOperation value) {
                copyOnWrite();
                instance.setLockOperation(value);
                return this;
            }

            public Builder clearLockOperation() {
                copyOnWrite();
                instance.clearLockOperation();
                return this;
            }

            public Builder setSequenceNumber(int value) {
                copyOnWrite();
                instance.setSequenceNumber(value);
                return this;
            }

            @Override
            public int getSequenceNumber() {
                return instance.getSequenceNumber();
            }

            public Builder clearSequenceNumber() {
                copyOnWrite();
                instance.clearSequenceNumber();
                return this;
            }

        }

        public enum TableLockOperation
                implements com.google.protobuf.Internal.EnumLite {

            LOCKROWS(0),
            UNLOCKROWS(1),
            UNRECOGNIZED(-1), ;

            public static final int LOCKROWS_VALUE = 0;
            public static final int UNLOCKROWS_VALUE = 1;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Deprecated
            public static TableLockOperation valueOf(int value) {
                return forNumber(value);
            }

            public static TableLockOperation forNumber(int value) {
                switch (value) {
                    case 0: return LOCKROWS;
                    case 1: return UNLOCKROWS;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<TableLockOperation>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    TableLockOperation> internalValueMap =
                    new Internal.EnumLiteMap<TableLockOperation>() {
                        @Override
                        public TableLockOperation findValueByNumber(int number) {
                            return TableLockOperation.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return TableLockOperationVerifier.INSTANCE;
            }

            public static final class TableLockOperationVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new TableLockOperationVerifier();

                private TableLockOperationVerifier() {}

                @Override
                public boolean isInRange(int number) {
                    return TableLockOperation.forNumber(number) != null;
                }
            }

            private final int value;

            private TableLockOperation(int value) {
                this.value = value;
            }
        }
    }

    public interface LockTableRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getCursorId();
        com.google.protobuf.ByteString getCursorIdBytes();


        int getUpdateId();


        int getLockOperationValue();

        LockTableRequest.TableLockOperation getLockOperation();

        int getSequenceNumber();
    }
    public static final class UpdateCursorRequest extends
            GeneratedMessageLite<UpdateCursorRequest, UpdateCursorRequest.Builder> implements UpdateCursorRequestOrBuilder {
        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";
        public String getCursorId() {
            return cursorId_;
        }
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }

        public static final int SORT_FIELD_NUMBER = 2;
        private String sort_ = "";
        public String getSort() {
            return sort_;
        }
        public com.google.protobuf.ByteString getSortBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sort_);
        }

        private void setSort(String value) {
            Objects.requireNonNull(value);
            sort_ = value;
        }

        private void clearSort() {
            sort_ = getDefaultInstance().getSort();
        }

        private void setSortBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            sort_ = data.toStringUtf8();
        }

        public static final int FILTER_FIELD_NUMBER = 3;
        private String filter_ = "";

        @Override
        public String getFilter() {
            return filter_;
        }

        @Override
        public com.google.protobuf.ByteString getFilterBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(filter_);
        }

        private void setFilter(String value) {
            Objects.requireNonNull(value);
            filter_ = value;
        }

        private void clearFilter() {
            filter_ = getDefaultInstance().getFilter();
        }

        private void setFilterBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            filter_ = data.toStringUtf8();
        }

        public static final int OFFSET_FIELD_NUMBER = 4;
        private int offset_;

        @Override
        public int getOffset() {
            return offset_;
        }

        private void setOffset(int value) {
            offset_ = value;
        }

        private void clearOffset() {

            offset_ = 0;
        }

        public static final int WINDOW_SIZE_FIELD_NUMBER = 5;
        private int windowSize_;

        @Override
        public int getWindowSize() {
            return windowSize_;
        }

        private void setWindowSize(int value) {
            windowSize_ = value;
        }

        private void clearWindowSize() {

            windowSize_ = 0;
        }

        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 6;
        private int sequenceNumber_;

        @Override
        public int getSequenceNumber() {
            return sequenceNumber_;
        }

        private void setSequenceNumber(int value) {
            sequenceNumber_ = value;
        }

        private void clearSequenceNumber() {
            sequenceNumber_ = 0;
        }

        public static UpdateCursorRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UpdateCursorRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateCursorRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateCursorRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateCursorRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateCursorRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpdateCursorRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpdateCursorRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateCursorRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateCursorRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateCursorRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpdateCursorRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpdateCursorRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<UpdateCursorRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new UpdateCursorRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                            "sort_",
                            "filter_",
                            "offset_",
                            "windowSize_",
                            "sequenceNumber_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                                    "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpdateCursorRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateCursorRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<UpdateCursorRequest> PARSER;
        private static final UpdateCursorRequest DEFAULT_INSTANCE;
        static {
            UpdateCursorRequest defaultInstance = new UpdateCursorRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UpdateCursorRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UpdateCursorRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<UpdateCursorRequest, Builder> implements UpdateCursorRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

            @Override
            public String getSort() {
                return instance.getSort();
            }

            @Override
            public com.google.protobuf.ByteString getSortBytes() {
                return instance.getSortBytes();
            }

            public Builder setSort(String value) {
                copyOnWrite();
                instance.setSort(value);
                return this;
            }

            public Builder clearSort() {
                copyOnWrite();
                instance.clearSort();
                return this;
            }

            public Builder setSortBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSortBytes(value);
                return this;
            }

            @Override
            public String getFilter() {
                return instance.getFilter();
            }

            @Override
            public com.google.protobuf.ByteString getFilterBytes() {
                return instance.getFilterBytes();
            }

            public Builder setFilter(String value) {
                copyOnWrite();
                instance.setFilter(value);
                return this;
            }

            public Builder clearFilter() {
                copyOnWrite();
                instance.clearFilter();
                return this;
            }

            public Builder setFilterBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFilterBytes(value);
                return this;
            }

            @Override
            public int getOffset() {
                return instance.getOffset();
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }

            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }

            @Override
            public int getWindowSize() {
                return instance.getWindowSize();
            }

            public Builder setWindowSize(int value) {
                copyOnWrite();
                instance.setWindowSize(value);
                return this;
            }

            public Builder clearWindowSize() {
                copyOnWrite();
                instance.clearWindowSize();
                return this;
            }

           public Builder setSequenceNumber(int value) {
                copyOnWrite();
                instance.setSequenceNumber(value);
                return this;
            }

            @Override
            public int getSequenceNumber() {
                return instance.getSequenceNumber();
            }

            public Builder clearSequenceNumber() {
                copyOnWrite();
                instance.clearSequenceNumber();
                return this;
            }

        }
    }

    public interface UpdateCursorRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        String getCursorId();

        com.google.protobuf.ByteString getCursorIdBytes();
        String getSort();
        com.google.protobuf.ByteString getSortBytes();

        String getFilter();
        com.google.protobuf.ByteString getFilterBytes();


        int getOffset();


        int getWindowSize();


        int getSequenceNumber(); 
    }
    public static final class KeepCursorAliveRequest extends
            GeneratedMessageLite<KeepCursorAliveRequest, KeepCursorAliveRequest.Builder> implements KeepCursorAliveRequestOrBuilder {
        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";
        public String getCursorId() {
            return cursorId_;
        }
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }

        public static KeepCursorAliveRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static KeepCursorAliveRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeepCursorAliveRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeepCursorAliveRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeepCursorAliveRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeepCursorAliveRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeepCursorAliveRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeepCursorAliveRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeepCursorAliveRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeepCursorAliveRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeepCursorAliveRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeepCursorAliveRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeepCursorAliveRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<KeepCursorAliveRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new KeepCursorAliveRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<KeepCursorAliveRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeepCursorAliveRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<KeepCursorAliveRequest> PARSER;
        private static final KeepCursorAliveRequest DEFAULT_INSTANCE;
        static {
            KeepCursorAliveRequest defaultInstance = new KeepCursorAliveRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(KeepCursorAliveRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(KeepCursorAliveRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<KeepCursorAliveRequest, Builder> implements KeepCursorAliveRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

        }
    }

    public interface KeepCursorAliveRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        String getCursorId();
        com.google.protobuf.ByteString getCursorIdBytes();
    }
    public static final class DestroyCursorRequest extends
            GeneratedMessageLite<DestroyCursorRequest, DestroyCursorRequest.Builder> implements DestroyCursorRequestOrBuilder {
        public static final int CURSOR_ID_FIELD_NUMBER = 1;
        private String cursorId_ = "";
        public String getCursorId() {
            return cursorId_;
        }
        public com.google.protobuf.ByteString getCursorIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cursorId_);
        }

        private void setCursorId(String value) {
            Objects.requireNonNull(value);
            cursorId_ = value;
        }

        private void clearCursorId() {
            cursorId_ = getDefaultInstance().getCursorId();
        }

        private void setCursorIdBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            cursorId_ = data.toStringUtf8();
        }


        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 2;
        private int sequenceNumber_;

        @Override
        public int getSequenceNumber() {
            return sequenceNumber_;
        }

        private void setSequenceNumber(int value) {
            sequenceNumber_ = value;
        }

        private void clearSequenceNumber() {
            sequenceNumber_ = 0;
        }

        public static DestroyCursorRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DestroyCursorRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DestroyCursorRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DestroyCursorRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DestroyCursorRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DestroyCursorRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DestroyCursorRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DestroyCursorRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DestroyCursorRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DestroyCursorRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DestroyCursorRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DestroyCursorRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DestroyCursorRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<DestroyCursorRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new DestroyCursorRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "cursorId_",
                            "sequenceNumber_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DestroyCursorRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DestroyCursorRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<DestroyCursorRequest> PARSER;
        private static final DestroyCursorRequest DEFAULT_INSTANCE;
        static {
            DestroyCursorRequest defaultInstance = new DestroyCursorRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DestroyCursorRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(DestroyCursorRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<DestroyCursorRequest, Builder> implements DestroyCursorRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getCursorId() {
                return instance.getCursorId();
            }

            @Override
            public com.google.protobuf.ByteString getCursorIdBytes() {
                return instance.getCursorIdBytes();
            }

            public Builder setCursorId(String value) {
                copyOnWrite();
                instance.setCursorId(value);
                return this;
            }

            public Builder clearCursorId() {
                copyOnWrite();
                instance.clearCursorId();
                return this;
            }

            public Builder setCursorIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCursorIdBytes(value);
                return this;
            }

            public Builder setSequenceNumber(int value) {
                copyOnWrite();
                instance.setSequenceNumber(value);
                return this;
            }

            @Override
            public int getSequenceNumber() {
                return instance.getSequenceNumber();
            }

            public Builder clearSequenceNumber() {
                copyOnWrite();
                instance.clearSequenceNumber();
                return this;
            }

        }
    }

    public interface DestroyCursorRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        String getCursorId();
        com.google.protobuf.ByteString getCursorIdBytes();

        int getSequenceNumber(); 
    }
    public static final class CreateCursorRequest extends
            GeneratedMessageLite<CreateCursorRequest, CreateCursorRequest.Builder> implements CreateCursorRequestOrBuilder {
        public static final int TABLE_DEF_FIELD_NUMBER = 1;
        private String tableDef_ = "";

        @Override
        public String getTableDef() {
            return tableDef_;
        }

        @Override
        public com.google.protobuf.ByteString getTableDefBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tableDef_);
        }

        private void setTableDef(String value) {
            Objects.requireNonNull(value);
            tableDef_ = value;
        }

        private void clearTableDef() {
            tableDef_ = getDefaultInstance().getTableDef();
        }

        private void setTableDefBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            tableDef_ = data.toStringUtf8();
        }

        public static final int SORT_FIELD_NUMBER = 2;
        private String sort_ = "";

        @Override
        public String getSort() {
            return sort_;
        }

        @Override
        public com.google.protobuf.ByteString getSortBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sort_);
        }

        private void setSort(String value) {
            Objects.requireNonNull(value);
            sort_ = value;
        }

        private void clearSort() {
            sort_ = getDefaultInstance().getSort();
        }

        private void setSortBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            sort_ = data.toStringUtf8();
        }

        public static final int FILTER_FIELD_NUMBER = 3;
        private String filter_ = "";

        @Override
        public String getFilter() {
            return filter_;
        }

        @Override
        public com.google.protobuf.ByteString getFilterBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(filter_);
        }

        private void setFilter(String value) {
            Objects.requireNonNull(value);
            filter_ = value;
        }

        private void clearFilter() {
            filter_ = getDefaultInstance().getFilter();
        }

        private void setFilterBytes(com.google.protobuf.ByteString data) {
            checkByteStringIsUtf8(data);
            filter_ = data.toStringUtf8();
        }

        public static final int OFFSET_FIELD_NUMBER = 4;
        private int offset_;

        @Override
        public int getOffset() {
            return offset_;
        }

        private void setOffset(int value) {
            offset_ = value;
        }

        private void clearOffset() {

            offset_ = 0;
        }

        public static final int WINDOW_SIZE_FIELD_NUMBER = 5;
        private int windowSize_;

        @Override
        public int getWindowSize() {
            return windowSize_;
        }

        private void setWindowSize(int value) {
            windowSize_ = value;
        }

        private void clearWindowSize() {

            windowSize_ = 0;
        }

        public static final int UPDATE_PERIOD_FIELD_NUMBER = 6;
        private int updatePeriod_;

        @Override
        public int getUpdatePeriod() {
            return updatePeriod_;
        }

        private void setUpdatePeriod(int value) {
            updatePeriod_ = value;
        }

        private void clearUpdatePeriod() {
            updatePeriod_ = 0;
        }

        public static CreateCursorRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CreateCursorRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CreateCursorRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateCursorRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CreateCursorRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateCursorRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CreateCursorRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CreateCursorRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateCursorRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CreateCursorRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateCursorRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CreateCursorRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CreateCursorRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<CreateCursorRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE : {
                    return new CreateCursorRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "tableDef_",
                            "sort_",
                            "filter_",
                            "offset_",
                            "windowSize_",
                            "updatePeriod_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                            "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CreateCursorRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (CreateCursorRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static volatile Parser<CreateCursorRequest> PARSER;
        private static final CreateCursorRequest DEFAULT_INSTANCE;
        static {
            CreateCursorRequest defaultInstance = new CreateCursorRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CreateCursorRequest.class, defaultInstance);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CreateCursorRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<CreateCursorRequest, Builder> implements CreateCursorRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public String getTableDef() {
                return instance.getTableDef();
            }

            @Override
            public com.google.protobuf.ByteString getTableDefBytes() {
                return instance.getTableDefBytes();
            }

            public Builder setTableDef(String value) {
                copyOnWrite();
                instance.setTableDef(value);
                return this;
            }

            public Builder clearTableDef() {
                copyOnWrite();
                instance.clearTableDef();
                return this;
            }

            public Builder setTableDefBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTableDefBytes(value);
                return this;
            }

            @Override
            public String getSort() {
                return instance.getSort();
            }

            @Override
            public com.google.protobuf.ByteString getSortBytes() {
                return instance.getSortBytes();
            }

            public Builder setSort(String value) {
                copyOnWrite();
                instance.setSort(value);
                return this;
            }

            public Builder clearSort() {
                copyOnWrite();
                instance.clearSort();
                return this;
            }

            public Builder setSortBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSortBytes(value);
                return this;
            }

            @Override
            public String getFilter() {
                return instance.getFilter();
            }

            @Override
            public com.google.protobuf.ByteString getFilterBytes() {
                return instance.getFilterBytes();
            }

            public Builder setFilter(String value) {
                copyOnWrite();
                instance.setFilter(value);
                return this;
            }

            public Builder clearFilter() {
                copyOnWrite();
                instance.clearFilter();
                return this;
            }

            public Builder setFilterBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFilterBytes(value);
                return this;
            }

            @Override
            public int getOffset() {
                return instance.getOffset();
            }

            public Builder setOffset(int value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }

            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }

            @Override
            public int getWindowSize() {
                return instance.getWindowSize();
            }

            public Builder setWindowSize(int value) {
                copyOnWrite();
                instance.setWindowSize(value);
                return this;
            }

            public Builder clearWindowSize() {
                copyOnWrite();
                instance.clearWindowSize();
                return this;
            }

            @Override
            public int getUpdatePeriod() {
                return instance.getUpdatePeriod();
            }

            public Builder setUpdatePeriod(int value) {
                copyOnWrite();
                instance.setUpdatePeriod(value);
                return this;
            }

            public Builder clearUpdatePeriod() {
                copyOnWrite();
                instance.clearUpdatePeriod();
                return this;
            }

        }
    }

    public interface CreateCursorRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        String getTableDef();
        com.google.protobuf.ByteString getTableDefBytes();
        String getSort();
        com.google.protobuf.ByteString getSortBytes();

        String getFilter();
        com.google.protobuf.ByteString getFilterBytes();


        int getOffset();


        int getWindowSize();


        int getUpdatePeriod();
    }
}
