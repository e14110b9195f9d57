/*
 * Holds the OpenTelemetry string attribute key service.name, created once at class initialization
 * and shared through a static field.
 */
package app.telemetry.attributes;

import io.opentelemetry.api.common.AttributeType;

import io.opentelemetry.api.common.AttributeKey;

public final class ServiceAttributes {
    public static final AttributeKey serviceName;

    static {
        AttributeType attributeType = AttributeType.STRING;
        serviceName = AttributeKey.stringKey("service.name");
        AttributeKey.stringKey("service.version");
    }
}
