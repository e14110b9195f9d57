/*
 * Protobuf-lite message with a single int field, value_, under field number 1. The lite runtime
 * works with it only through dynamicMethod, which supplies new instances, builders, the schema
 * info, the default instance and a parser. The static block registers the default instance, so
 * these runtime lookups can find it.
 */
package app.common.components;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.ValueMessageBuilder> implements MessageLiteOrBuilder {

    private static final ValueMessage DEFAULT_INSTANCE;

    private static volatile Parser<ValueMessage> PARSER;

    private int value_;

    public static final int VALUE_FIELD_NUMBER = 1;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The object array names value_ as the Java field behind the message's only field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueMessage> parser = PARSER;
                if (parser == null) {
                    Class<ValueMessage> valueMessageClass = ValueMessage.class;
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null sees a fully built parser, and the lock makes sure only one parser
                    // is created.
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
                // Always reports initialized (1), and SET stores nothing, so no initialization
                // state is kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ValueMessageBuilder extends GeneratedMessageLite.Builder<ValueMessage, ValueMessageBuilder> implements MessageLiteOrBuilder {
        
        public ValueMessageBuilder(ValueMessage defaultInstance) {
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
        // Registering before DEFAULT_INSTANCE is assigned still works, because both steps happen
        // during class initialization, before any other thread can use the class.
        ValueMessage instance = new ValueMessage();
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
