package app.common.components;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.z0_2;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.ValueMessageBuilder> implements MessageLiteOrBuilder {

    private static final ValueMessage DEFAULT_INSTANCE;

    private static volatile Parser<ValueMessage> PARSER;

    private int value_;

    public static final int VALUE_FIELD_NUMBER = 1;

    @Override
    public final Object q(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new z0_2(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueMessage> parser = PARSER;
                if (parser == null) {
                    Class<ValueMessage> valueMessageClass = ValueMessage.class;
                    synchronized (valueMessageClass) {
                        Parser<ValueMessage> lockedParser = PARSER;
                        if (lockedParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ValueMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            lockedParser = newParser;
                            PARSER = newParser;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ValueMessageBuilder extends GeneratedMessageLite.a_2<ValueMessage, ValueMessageBuilder> implements MessageLiteOrBuilder {
        
        public ValueMessageBuilder(GeneratedMessageLite defaultInstance) {
             super(defaultInstance);
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ValueMessage instance = new ValueMessage();
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
