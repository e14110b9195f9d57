package app.telemetry6;

import io.opentelemetry.exporter.internal.marshal.ProtoFieldInfo;

/**
 * Holds the schemaUrl field info, built once when the class loads.
 */
public final class SchemaKeys {
    public static final ProtoFieldInfo schemaUrlKey;

    static {
        // The results of the first two lookups are not kept.
        ProtoFieldInfo.create(1, 10, "scope");
        ProtoFieldInfo.create(2, 18, "spans");
        schemaUrlKey = ProtoFieldInfo.create(3, 26, "schemaUrl");
    }
}
