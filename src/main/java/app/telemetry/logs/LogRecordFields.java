/*
 * Fixed protobuf field descriptors for a log record, each built once when the class loads from two
 * integers and the field's name string.
 */
package app.telemetry.logs;

import app.telemetry.marshal.ProtoFieldDescriptor;

public final class LogRecordFields {
    /**
     * Each name string matches its constant's name, but it is passed separately, so renaming a
     * constant leaves the string unchanged.
     */
    public static final ProtoFieldDescriptor timeUnixNano = ProtoFieldDescriptor.create(1, 9, "timeUnixNano");
    /**
     * Declared second but given the highest first argument, 11, so declaration order does not
     * follow that number.
     */
    public static final ProtoFieldDescriptor observedTimeUnixNano = ProtoFieldDescriptor.create(11, 89,
            "observedTimeUnixNano");
    public static final ProtoFieldDescriptor severityNumber = ProtoFieldDescriptor.create(2, 16, "severityNumber");
    public static final ProtoFieldDescriptor severityText = ProtoFieldDescriptor.create(3, 26, "severityText");
    public static final ProtoFieldDescriptor body = ProtoFieldDescriptor.create(5, 42, "body");
    public static final ProtoFieldDescriptor attributes = ProtoFieldDescriptor.create(6, 50, "attributes");
    public static final ProtoFieldDescriptor droppedAttributesCount = ProtoFieldDescriptor.create(7, 56,
            "droppedAttributesCount");
    public static final ProtoFieldDescriptor flags = ProtoFieldDescriptor.create(8, 69, "flags");
    public static final ProtoFieldDescriptor traceId = ProtoFieldDescriptor.create(9, 74, "traceId");
    public static final ProtoFieldDescriptor spanId = ProtoFieldDescriptor.create(10, 82, "spanId");
}
