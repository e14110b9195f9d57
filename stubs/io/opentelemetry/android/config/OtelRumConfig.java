// Stand-in for OpenTelemetry Android's io.opentelemetry.android.config.OtelRumConfig (not served by the
// registry): holds the session timeout and disk buffering settings the app sets; the stand-in builder reads neither.
package io.opentelemetry.android.config;

import io.opentelemetry.android.features.diskbuffering.DiskBufferingConfiguration;

import java.time.Duration;

public class OtelRumConfig {

    private Duration sessionTimeout = Duration.ofMinutes(15);
    private DiskBufferingConfiguration diskBufferingConfiguration = DiskBufferingConfiguration.builder().build();

    public OtelRumConfig setSessionTimeout(Duration sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
        return this;
    }

    public OtelRumConfig setDiskBufferingConfiguration(DiskBufferingConfiguration configuration) {
        this.diskBufferingConfiguration = configuration;
        return this;
    }
}
