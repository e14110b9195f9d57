/*
 * Three field descriptors for a scope-logs message, using the same numbers as the three in
 * ResourceLogsFields.
 */
package app.telemetry.logs;

import app.telemetry.marshal.ProtoFieldDescriptor;

public final class ScopeLogsFields {
    public static final ProtoFieldDescriptor scope = ProtoFieldDescriptor.create(1, 10, "scope");
    public static final ProtoFieldDescriptor logRecords = ProtoFieldDescriptor.create(2, 18, "logRecords");
    public static final ProtoFieldDescriptor schemaUrl = ProtoFieldDescriptor.create(3, 26, "schemaUrl");
}
