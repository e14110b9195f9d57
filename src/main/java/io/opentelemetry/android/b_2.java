package io.opentelemetry.android;

import io.opentelemetry.api.OpenTelemetry;

/**
 * Gives access to the OpenTelemetry instance through getOpenTelemetry.
 */
public interface b_2 {
    OpenTelemetry getOpenTelemetry();
}
