// Stand-in for OpenTelemetry Android's io.opentelemetry.android.OpenTelemetryRum (io.opentelemetry.android:*,
// which the registry does not serve). Holds only the members the app calls: the OpenTelemetry instance that
// OpenTelemetryRumBuilder builds on the real OpenTelemetry SDK.
package io.opentelemetry.android;

import android.app.Application;

import io.opentelemetry.android.config.OtelRumConfig;
import io.opentelemetry.api.OpenTelemetry;

public final class OpenTelemetryRum {

    private final OpenTelemetry openTelemetry;

    OpenTelemetryRum(OpenTelemetry openTelemetry) {
        this.openTelemetry = openTelemetry;
    }

    public static OpenTelemetryRumBuilder builder(Application application, OtelRumConfig config) {
        return new OpenTelemetryRumBuilder(application, config);
    }

    public OpenTelemetry getOpenTelemetry() {
        return openTelemetry;
    }
}
