package io.opentelemetry.android;

import api.TelemetryApi;

import sdk.TelemetrySdk;

/**
 * b_2 implementation whose getOpenTelemetry returns the captured TelemetrySdk itself, typed as
 * TelemetryApi. It creates no new object on any call.
 */
public final /* synthetic */ class m_2 implements b_2 {
    public final /* synthetic */ TelemetrySdk a;

    public m_2(TelemetrySdk telemetrySdk) {
        this.a = telemetrySdk;
    }

    @Override // io.opentelemetry.android.b_2
    public final TelemetryApi getOpenTelemetry() {
        return this.a;
    }
}
