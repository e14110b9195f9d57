package app.telemetry.attributes;

import io.opentelemetry.api.common.AttributeType;

import u92.k_2;

public final class ServiceAttributes {
    /**
     * Holds the STRING-typed service.name key, assigned once at class load.
     */
    public static final k_2 serviceName;

    static {
        AttributeType attributeType = AttributeType.STRING;
        serviceName = k_2.a(attributeType, "service.name");
        k_2.a(attributeType, "service.version");
    }
}
