/*
 * Declares OpenTelemetry attribute keys for recorded exceptions: string keys for type, message and
 * stack trace, and a boolean key for whether it escaped. ExceptionType is set in the static block,
 * which runs after the other three initializers.
 */
package app.telemetry.attributes;

import io.opentelemetry.api.common.AttributeType;

import io.opentelemetry.api.common.AttributeKey;

public final class ExceptionAttributes {

    public static final AttributeKey ExceptionType;
    public static final AttributeKey ExceptionEscaped = AttributeKey.booleanKey("exception.escaped");
    public static final AttributeKey ExceptionMessage = AttributeKey.stringKey("exception.message");
    public static final AttributeKey ExceptionStacktrace = AttributeKey.stringKey("exception.stacktrace");

    static {
        AttributeType attributeType = AttributeType.STRING;
        ExceptionType = AttributeKey.stringKey("exception.type");
    }
}
