package io.opentelemetry.android;

import api.TelemetryApi;

/**
 * Gives access to the TelemetryApi instance through getOpenTelemetry.
 */
public interface b_2 {
    TelemetryApi getOpenTelemetry();
}
