package hsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AlarmHelpOuterClass {
    private AlarmHelpOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * 订阅更新消息
     */
    public static final class AlarmHelpForPointSubscribeReply extends GeneratedMessageLite<AlarmHelpForPointSubscribeReply, AlarmHelpForPointSubscribeReply.Builder> implements AlarmHelpForPointSubscribeReplyOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int UPDATE_SEQ_NO_FIELD_NUMBER = 3;
        public static final int HELP_TYPE_FIELD_NUMBER = 4;
        public static final int ERRORS_FIELD_NUMBER = 5;
        public static final int CONDITIONS_FIELD_NUMBER = 6;
        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        private int status_;
        /**
         * <code>uint32 request_id = 2;</code>
         */
        private int requestId_;
        /**
         * <code>uint32 update_seq_no = 3;</code>
         */
        private int updateSeqNo_;
        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        private int helpType_;
        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         */
        private String errors_ = "";
        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         */
        private String conditions_ = "";

        private AlarmHelpForPointSubscribeReply() {
        }

        private static final AlarmHelpForPointSubscribeReply DEFAULT_INSTANCE;

        private static volatile Parser<AlarmHelpForPointSubscribeReply> PARSER;

        static {
            DEFAULT_INSTANCE = new AlarmHelpForPointSubscribeReply();
            GeneratedMessageLite.registerDefaultInstance(AlarmHelpForPointSubscribeReply.class, DEFAULT_INSTANCE);
        }

        public static AlarmHelpForPointSubscribeReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlarmHelpForPointSubscribeReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        public int getStatusValue() {
            return status_;
        }

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        public AlarmHelpSubscribeStatus getStatus() {
            AlarmHelpSubscribeStatus result = AlarmHelpSubscribeStatus.forNumber(status_);
            return result == null ? AlarmHelpSubscribeStatus.UNRECOGNIZED : result;
        }

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        private void setStatusValue(int value) {
            status_ = value;
        }

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        private void setStatus(AlarmHelpSubscribeStatus value) {
            status_ = value.getNumber();
        }

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        private void clearStatus() {
            status_ = 0;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         */
        public int getRequestId() {
            return requestId_;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         *
         * @param value The requestId to set.
         */
        private void setRequestId(int value) {
            requestId_ = value;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         */
        private void clearRequestId() {
            requestId_ = 0;
        }

        /**
         * <code>uint32 update_seq_no = 3;</code>
         */
        public int getUpdateSeqNo() {
            return updateSeqNo_;
        }

        /**
         * <code>uint32 update_seq_no = 3;</code>
         *
         * @param value The updateSeqNo to set.
         */
        private void setUpdateSeqNo(int value) {
            updateSeqNo_ = value;
        }

        /**
         * <code>uint32 update_seq_no = 3;</code>
         */
        private void clearUpdateSeqNo() {
            updateSeqNo_ = 0;
        }

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        public int getHelpTypeValue() {
            return helpType_;
        }

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        public AlarmHelpReplyType getHelpType() {
            AlarmHelpReplyType result = AlarmHelpReplyType.forNumber(helpType_);
            return result == null ? AlarmHelpReplyType.UNRECOGNIZED : result;
        }

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        private void setHelpTypeValue(int value) {
            helpType_ = value;
        }

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        private void setHelpType(AlarmHelpReplyType value) {
            helpType_ = value.getNumber();
        }

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        private void clearHelpType() {
            helpType_ = 0;
        }

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         */
        public String getErrors() {
            return errors_;
        }

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         *
         * @return The bytes for errors.
         */
        public ByteString getErrorsBytes() {
            return ByteString.copyFromUtf8(errors_);
        }

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         *
         * @param value The errors to set.
         */
        private void setErrors(String value) {
            // null check
            value.getClass();
            errors_ = value;
        }

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         */
        private void clearErrors() {

            errors_ = getDefaultInstance().getErrors();
        }

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         *
         * @param value The bytes for errors to set.
         */
        private void setErrorsBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            errors_ = value.toStringUtf8();

        }

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         */
        public String getConditions() {
            return conditions_;
        }

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         *
         * @return The bytes for conditions.
         */
        public ByteString getConditionsBytes() {
            return ByteString.copyFromUtf8(conditions_);
        }

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         *
         * @param value The conditions to set.
         */
        private void setConditions(String value) {
            // null check
            value.getClass();
            conditions_ = value;
        }

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         */
        private void clearConditions() {

            conditions_ = getDefaultInstance().getConditions();
        }

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         *
         * @param value The bytes for conditions to set.
         */
        private void setConditionsBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            conditions_ = value.toStringUtf8();

        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeReply parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AlarmHelpForPointSubscribeReply prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "status_",
                            "requestId_",
                            "updateSeqNo_",
                            "helpType_",
                            "errors_",
                            "conditions_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b" +
                                    "\u0004\f\u0005\u0208\u0006\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new AlarmHelpForPointSubscribeReply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Object ref = PARSER;
                    if (ref == null) {
                        synchronized (AlarmHelpForPointSubscribeReply.class) {
                            ref = PARSER;
                            if (ref == null) {
                                ref = new DefaultInstanceBasedParser<AlarmHelpForPointSubscribeReply>(
                                        DEFAULT_INSTANCE);
                                PARSER = (Parser<AlarmHelpForPointSubscribeReply>) ref;
                            }
                        }
                    }
                    return ref;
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

        /**
         * <pre>
         * 订阅更新消息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlarmHelpForPointSubscribeReply, Builder> implements
                AlarmHelpForPointSubscribeReplyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>AlarmHelpSubscribeStatus status = 1;</code>
             */
            @Override
            public int getStatusValue() {
                return instance.getStatusValue();
            }

            /**
             * <code>AlarmHelpSubscribeStatus status = 1;</code>
             */
            @Override
            public AlarmHelpSubscribeStatus getStatus() {
                return instance.getStatus();
            }

            /**
             * <code>AlarmHelpSubscribeStatus status = 1;</code>
             */
            public Builder setStatusValue(int value) {
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }

            /**
             * <code>AlarmHelpSubscribeStatus status = 1;</code>
             */
            public Builder setStatus(AlarmHelpSubscribeStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            /**
             * <code>AlarmHelpSubscribeStatus status = 1;</code>
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <code>uint32 request_id = 2;</code>
             */
            @Override
            public int getRequestId() {
                return instance.getRequestId();
            }

            /**
             * <code>uint32 request_id = 2;</code>
             *
             * @param value The requestId to set.
             */
            public Builder setRequestId(int value) {
                copyOnWrite();
                instance.setRequestId(value);
                return this;
            }

            /**
             * <code>uint32 request_id = 2;</code>
             */
            public Builder clearRequestId() {
                copyOnWrite();
                instance.clearRequestId();
                return this;
            }

            /**
             * <code>uint32 update_seq_no = 3;</code>
             */
            @Override
            public int getUpdateSeqNo() {
                return instance.getUpdateSeqNo();
            }

            /**
             * <code>uint32 update_seq_no = 3;</code>
             *
             * @param value The updateSeqNo to set.
             */
            public Builder setUpdateSeqNo(int value) {
                copyOnWrite();
                instance.setUpdateSeqNo(value);
                return this;
            }

            /**
             * <code>uint32 update_seq_no = 3;</code>
             */
            public Builder clearUpdateSeqNo() {
                copyOnWrite();
                instance.clearUpdateSeqNo();
                return this;
            }


            /**
             * <code>AlarmHelpReplyType help_type = 4;</code>
             */
            @Override
            public int getHelpTypeValue() {
                return instance.getHelpTypeValue();
            }

            /**
             * <code>AlarmHelpReplyType help_type = 4;</code>
             */
            public Builder setHelpTypeValue(int value) {
                copyOnWrite();
                instance.setHelpTypeValue(value);
                return this;
            }

            /**
             * <code>AlarmHelpReplyType help_type = 4;</code>
             */
            @Override
            public AlarmHelpReplyType getHelpType() {
                return instance.getHelpType();
            }

            /**
             * <code>AlarmHelpReplyType help_type = 4;</code>
             */
            public Builder setHelpType(AlarmHelpReplyType value) {
                copyOnWrite();
                instance.setHelpType(value);
                return this;
            }

            /**
             * <code>AlarmHelpReplyType help_type = 4;</code>
             */
            public Builder clearHelpType() {
                copyOnWrite();
                instance.clearHelpType();
                return this;
            }


            /**
             * <pre>
             * 错误信息
             * </pre>
             *
             * <code>string errors = 5;</code>
             */
            @Override
            public String getErrors() {
                return instance.getErrors();
            }

            /**
             * <pre>
             * 错误信息
             * </pre>
             *
             * <code>string errors = 5;</code>
             *
             * @return The bytes for errors.
             */
            @Override
            public ByteString getErrorsBytes() {
                return instance.getErrorsBytes();
            }

            /**
             * <pre>
             * 错误信息
             * </pre>
             *
             * <code>string errors = 5;</code>
             *
             * @param value The errors to set.
             */
            public Builder setErrors(String value) {
                copyOnWrite();
                instance.setErrors(value);
                return this;
            }

            /**
             * <pre>
             * 错误信息
             * </pre>
             *
             * <code>string errors = 5;</code>
             */
            public Builder clearErrors() {
                copyOnWrite();
                instance.clearErrors();
                return this;
            }

            /**
             * <pre>
             * 错误信息
             * </pre>
             *
             * <code>string errors = 5;</code>
             *
             * @param value The bytes for errors to set.
             */
            public Builder setErrorsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrorsBytes(value);
                return this;
            }

            /**
             * <pre>
             * 限值
             * </pre>
             *
             * <code>string conditions = 6;</code>
             */
            @Override
            public String getConditions() {
                return instance.getConditions();
            }

            /**
             * <pre>
             * 限值
             * </pre>
             *
             * <code>string conditions = 6;</code>
             *
             * @return The bytes for conditions.
             */
            @Override
            public ByteString getConditionsBytes() {
                return instance.getConditionsBytes();
            }

            /**
             * <pre>
             * 限值
             * </pre>
             *
             * <code>string conditions = 6;</code>
             *
             * @param value The conditions to set.
             */
            public Builder setConditions(String value) {
                copyOnWrite();
                instance.setConditions(value);
                return this;
            }

            /**
             * <pre>
             * 限值
             * </pre>
             *
             * <code>string conditions = 6;</code>
             */
            public Builder clearConditions() {
                copyOnWrite();
                instance.clearConditions();
                return this;
            }

            /**
             * <pre>
             * 限值
             * </pre>
             *
             * <code>string conditions = 6;</code>
             *
             * @param value The bytes for conditions to set.
             */
            public Builder setConditionsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setConditionsBytes(value);
                return this;
            }
        }


    }

    public interface AlarmHelpForPointSubscribeReplyOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        int getStatusValue();

        /**
         * <code>AlarmHelpSubscribeStatus status = 1;</code>
         */
        AlarmHelpSubscribeStatus getStatus();

        /**
         * <code>uint32 request_id = 2;</code>
         */
        int getRequestId();

        /**
         * <code>uint32 update_seq_no = 3;</code>
         */
        int getUpdateSeqNo();

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        int getHelpTypeValue();

        /**
         * <code>AlarmHelpReplyType help_type = 4;</code>
         */
        AlarmHelpReplyType getHelpType();

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         */
        String getErrors();

        /**
         * <pre>
         * 错误信息
         * </pre>
         *
         * <code>string errors = 5;</code>
         *
         * @return The bytes for errors.
         */
        ByteString getErrorsBytes();

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         */
        String getConditions();

        /**
         * <pre>
         * 限值
         * </pre>
         *
         * <code>string conditions = 6;</code>
         *
         * @return The bytes for conditions.
         */
        ByteString getConditionsBytes();
    }

    /**
     * 点订阅请求
     */
    public static final class AlarmHelpForPointSubscribeRequest extends GeneratedMessageLite<AlarmHelpForPointSubscribeRequest, AlarmHelpForPointSubscribeRequest.Builder> implements AlarmHelpForPointSubscribeRequestOrBuilder {
        public static final int FUNCTION_FIELD_NUMBER = 1;
        public static final int REQUEST_ID_FIELD_NUMBER = 2;
        public static final int POINT_FIELD_NUMBER = 3;
        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        private int function_;
        /**
         * <code>uint32 request_id = 2;</code>
         */
        private int requestId_;
        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         */
        private String point_ = "";

        private AlarmHelpForPointSubscribeRequest() {
        }

        private static final AlarmHelpForPointSubscribeRequest DEFAULT_INSTANCE;

        private static volatile Parser<AlarmHelpForPointSubscribeRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new AlarmHelpForPointSubscribeRequest();
            GeneratedMessageLite.registerDefaultInstance(AlarmHelpForPointSubscribeRequest.class, DEFAULT_INSTANCE);
        }

        public static AlarmHelpForPointSubscribeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AlarmHelpForPointSubscribeRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        @Override
        public int getFunctionValue() {
            return function_;
        }

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        @Override
        public AlarmHelpSubscribeFunction getFunction() {
            AlarmHelpSubscribeFunction result = AlarmHelpSubscribeFunction.forNumber(function_);
            return result == null ? AlarmHelpSubscribeFunction.UNRECOGNIZED : result;
        }

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        private void setFunctionValue(int value) {
            function_ = value;
        }

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        private void setFunction(AlarmHelpSubscribeFunction value) {
            function_ = value.getNumber();
        }

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        private void clearFunction() {
            function_ = 0;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         */
        @Override
        public int getRequestId() {
            return requestId_;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         *
         * @param value The requestId to set.
         */
        private void setRequestId(int value) {
            requestId_ = value;
        }

        /**
         * <code>uint32 request_id = 2;</code>
         */
        private void clearRequestId() {
            requestId_ = 0;
        }

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         */
        @Override
        public String getPoint() {
            return point_;
        }

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         *
         * @return The bytes for point.
         */
        @Override
        public ByteString getPointBytes() {
            return ByteString.copyFromUtf8(point_);
        }

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         *
         * @param value The point to set.
         */
        private void setPoint(String value) {
            // null check
            value.getClass();
            point_ = value;
        }

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         */
        private void clearPoint() {

            point_ = getDefaultInstance().getPoint();
        }

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         *
         * @param value The bytes for point to set.
         */
        private void setPointBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            point_ = value.toStringUtf8();

        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AlarmHelpForPointSubscribeRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AlarmHelpForPointSubscribeRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "function_",
                            "requestId_",
                            "point_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208" +
                                    "";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new AlarmHelpForPointSubscribeRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Object ref = PARSER;
                    if (ref == null) {
                        synchronized (AlarmHelpForPointSubscribeRequest.class) {
                            ref = PARSER;
                            if (ref == null) {
                                ref = new DefaultInstanceBasedParser<AlarmHelpForPointSubscribeRequest>(
                                        DEFAULT_INSTANCE);
                                PARSER = (Parser<AlarmHelpForPointSubscribeRequest>) ref;
                            }
                        }
                    }
                    return ref;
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

        /**
         * <pre>
         * 点订阅请求
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AlarmHelpForPointSubscribeRequest, Builder> implements
                AlarmHelpForPointSubscribeRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>AlarmHelpSubscribeFunction function = 1;</code>
             */
            @Override
            public int getFunctionValue() {
                return instance.getFunctionValue();
            }

            /**
             * <code>AlarmHelpSubscribeFunction function = 1;</code>
             */
            public Builder setFunctionValue(int value) {
                copyOnWrite();
                instance.setFunctionValue(value);
                return this;
            }

            /**
             * <code>AlarmHelpSubscribeFunction function = 1;</code>
             */
            @Override
            public AlarmHelpSubscribeFunction getFunction() {
                return instance.getFunction();
            }

            /**
             * <code>AlarmHelpSubscribeFunction function = 1;</code>
             */
            public Builder setFunction(AlarmHelpSubscribeFunction value) {
                copyOnWrite();
                instance.setFunction(value);
                return this;
            }

            /**
             * <code>AlarmHelpSubscribeFunction function = 1;</code>
             */
            public Builder clearFunction() {
                copyOnWrite();
                instance.clearFunction();
                return this;
            }

            /**
             * <code>uint32 request_id = 2;</code>
             */
            @Override
            public int getRequestId() {
                return instance.getRequestId();
            }

            /**
             * <code>uint32 request_id = 2;</code>
             *
             * @param value The requestId to set.
             */
            public Builder setRequestId(int value) {
                copyOnWrite();
                instance.setRequestId(value);
                return this;
            }

            /**
             * <code>uint32 request_id = 2;</code>
             */
            public Builder clearRequestId() {
                copyOnWrite();
                instance.clearRequestId();
                return this;
            }

            /**
             * <pre>
             * 全点名
             * </pre>
             *
             * <code>string point = 3;</code>
             */
            @Override
            public String getPoint() {
                return instance.getPoint();
            }

            /**
             * <pre>
             * 全点名
             * </pre>
             *
             * <code>string point = 3;</code>
             *
             * @return The bytes for point.
             */
            @Override
            public ByteString getPointBytes() {
                return instance.getPointBytes();
            }

            /**
             * <pre>
             * 全点名
             * </pre>
             *
             * <code>string point = 3;</code>
             *
             * @param value The point to set.
             */
            public Builder setPoint(String value) {
                copyOnWrite();
                instance.setPoint(value);
                return this;
            }

            /**
             * <pre>
             * 全点名
             * </pre>
             *
             * <code>string point = 3;</code>
             */
            public Builder clearPoint() {
                copyOnWrite();
                instance.clearPoint();
                return this;
            }

            /**
             * <pre>
             * 全点名
             * </pre>
             *
             * <code>string point = 3;</code>
             *
             * @param value The bytes for point to set.
             */
            public Builder setPointBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPointBytes(value);
                return this;
            }
        }


    }

    public interface AlarmHelpForPointSubscribeRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        int getFunctionValue();

        /**
         * <code>AlarmHelpSubscribeFunction function = 1;</code>
         */
        AlarmHelpSubscribeFunction getFunction();

        /**
         * <code>uint32 request_id = 2;</code>
         */
        int getRequestId();

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         */
        String getPoint();

        /**
         * <pre>
         * 全点名
         * </pre>
         *
         * <code>string point = 3;</code>
         *
         * @return The bytes for point.
         */
        ByteString getPointBytes();
    }

    public enum AlarmHelpReplyType implements Internal.EnumLite {
        /**
         * <pre>
         * 报警处理说明
         * </pre>
         *
         * <code>ALMHLP_TYP_ACM = 0;</code>
         */
        ALMHLP_TYP_ACM(0),
        /**
         * <pre>
         * 限值名称
         * </pre>
         *
         * <code>ALMHLP_TYP_LIMITNAMES = 1;</code>
         */
        ALMHLP_TYP_LIMITNAMES(1),
        /**
         * <pre>
         * 限值说明名称
         * </pre>
         *
         * <code>ALMHLP_TYP_LIMITHELP = 2;</code>
         */
        ALMHLP_TYP_LIMITHELP(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 报警处理说明
         * </pre>
         *
         * <code>ALMHLP_TYP_ACM = 0;</code>
         */
        public static final int ALMHLP_TYP_ACM_VALUE = 0;
        /**
         * <pre>
         * 限值名称
         * </pre>
         *
         * <code>ALMHLP_TYP_LIMITNAMES = 1;</code>
         */
        public static final int ALMHLP_TYP_LIMITNAMES_VALUE = 1;
        /**
         * <pre>
         * 限值说明名称
         * </pre>
         *
         * <code>ALMHLP_TYP_LIMITHELP = 2;</code>
         */
        public static final int ALMHLP_TYP_LIMITHELP_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AlarmHelpReplyType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AlarmHelpReplyType forNumber(int value) {
            switch (value) {
                case 0:
                    return ALMHLP_TYP_ACM;
                case 1:
                    return ALMHLP_TYP_LIMITNAMES;
                case 2:
                    return ALMHLP_TYP_LIMITHELP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AlarmHelpReplyType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                AlarmHelpReplyType> internalValueMap =
                new Internal.EnumLiteMap<AlarmHelpReplyType>() {
                    @Override
                    public AlarmHelpReplyType findValueByNumber(
                            int number) {
                        return AlarmHelpReplyType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return AlarmHelpReplyTypeVerifier.INSTANCE;
        }

        public static final class AlarmHelpReplyTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new AlarmHelpReplyTypeVerifier();

            private AlarmHelpReplyTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AlarmHelpReplyType.forNumber(number) != null;
            }
        }

        private final int value;

        private AlarmHelpReplyType(int value) {
            this.value = value;
        }
    }

    public enum AlarmHelpSubscribeStatus implements Internal.EnumLite {
        /**
         * <pre>
         *订阅成功
         * </pre>
         *
         * <code>ALMHLP_SUBSTATUS_OK = 0;</code>
         */
        ALMHLP_SUBSTATUS_OK(0),
        /**
         * <pre>
         * 订阅失败
         * </pre>
         *
         * <code>ALMHLP_SUBSTATUS_FAILED = 1;</code>
         */
        ALMHLP_SUBSTATUS_FAILED(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *订阅成功
         * </pre>
         *
         * <code>ALMHLP_SUBSTATUS_OK = 0;</code>
         */
        public static final int ALMHLP_SUBSTATUS_OK_VALUE = 0;
        /**
         * <pre>
         * 订阅失败
         * </pre>
         *
         * <code>ALMHLP_SUBSTATUS_FAILED = 1;</code>
         */
        public static final int ALMHLP_SUBSTATUS_FAILED_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AlarmHelpSubscribeStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AlarmHelpSubscribeStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return ALMHLP_SUBSTATUS_OK;
                case 1:
                    return ALMHLP_SUBSTATUS_FAILED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AlarmHelpSubscribeStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                AlarmHelpSubscribeStatus> internalValueMap =
                new Internal.EnumLiteMap<AlarmHelpSubscribeStatus>() {
                    @Override
                    public AlarmHelpSubscribeStatus findValueByNumber(
                            int number) {
                        return AlarmHelpSubscribeStatus.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return AlarmHelpSubscribeStatusVerifier.INSTANCE;
        }

        public static final class AlarmHelpSubscribeStatusVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new AlarmHelpSubscribeStatusVerifier();

            private AlarmHelpSubscribeStatusVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AlarmHelpSubscribeStatus.forNumber(number) != null;
            }
        }

        private final int value;

        private AlarmHelpSubscribeStatus(int value) {
            this.value = value;
        }
    }

    public enum AlarmHelpSubscribeFunction implements Internal.EnumLite {
        ALMHLP_SUBFUNC_SUBSCRIBE(0),
        ALMHLP_SUBFUNC_CANCEL(1),
        ALMHLP_SUBFUNC_KEEPALIVE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int ALMHLP_SUBFUNC_SUBSCRIBE_VALUE = 0;
        public static final int ALMHLP_SUBFUNC_CANCEL_VALUE = 1;
        public static final int ALMHLP_SUBFUNC_KEEPALIVE_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AlarmHelpSubscribeFunction valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AlarmHelpSubscribeFunction forNumber(int value) {
            switch (value) {
                case 0:
                    return ALMHLP_SUBFUNC_SUBSCRIBE;
                case 1:
                    return ALMHLP_SUBFUNC_CANCEL;
                case 2:
                    return ALMHLP_SUBFUNC_KEEPALIVE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AlarmHelpSubscribeFunction>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                AlarmHelpSubscribeFunction> internalValueMap =
                new Internal.EnumLiteMap<AlarmHelpSubscribeFunction>() {
                    @Override
                    public AlarmHelpSubscribeFunction findValueByNumber(
                            int number) {
                        return AlarmHelpSubscribeFunction.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return AlarmHelpSubscribeFunctionVerifier.INSTANCE;
        }

        public static final class AlarmHelpSubscribeFunctionVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new AlarmHelpSubscribeFunctionVerifier();

            private AlarmHelpSubscribeFunctionVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AlarmHelpSubscribeFunction.forNumber(number) != null;
            }
        }

        private final int value;

        private AlarmHelpSubscribeFunction(int value) {
            this.value = value;
        }
    }


}
