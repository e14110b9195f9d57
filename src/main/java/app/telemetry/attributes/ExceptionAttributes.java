package app.telemetry.attributes;

import io.opentelemetry.api.common.AttributeType;

import u92.k_2;

public final class ExceptionAttributes {

    /**
     * Assigned in the static block, after the three inline keys; like message and stacktrace, it
     * is STRING-typed.
     */
    public static final k_2 ExceptionType;
    public static final k_2 ExceptionEscaped = k_2.a(AttributeType.BOOLEAN, "exception.escaped");
    public static final k_2 ExceptionMessage = k_2.a(AttributeType.STRING, "exception.message");
    public static final k_2 ExceptionStacktrace = k_2.a(AttributeType.STRING, "exception.stacktrace");

    static {
        AttributeType attributeType = AttributeType.STRING;
        ExceptionType = k_2.a(attributeType, "exception.type");
    }
}
