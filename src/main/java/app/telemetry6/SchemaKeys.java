package app.telemetry6;

import marshal.FieldInfo;

/**
 * Holds the schemaUrl field info, built once when the class loads.
 */
public final class SchemaKeys {
    public static final FieldInfo schemaUrlKey;

    static {
        // The results of the first two lookups are not kept.
        FieldInfo.create(1, 10, "scope");
        FieldInfo.create(2, 18, "spans");
        schemaUrlKey = FieldInfo.create(3, 26, "schemaUrl");
    }
}
