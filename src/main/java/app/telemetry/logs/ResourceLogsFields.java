/*
 * Three field descriptors for a resource-logs message, created once when the class loads and
 * shared by every user.
 */
package app.telemetry.logs;

import app.telemetry.marshal.ProtoFieldDescriptor;

public final class ResourceLogsFields {
    public static final ProtoFieldDescriptor resource = ProtoFieldDescriptor.create(1, 10, "resource");
    public static final ProtoFieldDescriptor scopeLogs = ProtoFieldDescriptor.create(2, 18, "scopeLogs");
    public static final ProtoFieldDescriptor schemaUrl = ProtoFieldDescriptor.create(3, 26, "schemaUrl");
}
