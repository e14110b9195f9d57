// Stand-in for OpenTelemetry Android's io.opentelemetry.android.OpenTelemetryRumBuilder (not served by the
// registry). Builds an OpenTelemetry SDK whose logs go through a batch processor to the exporter the log
// customizers give (starting from one that exports nothing), and whose meter provider the meter customizers
// set up. Sessions, disk buffering and Android instrumentation are not done.
package io.opentelemetry.android;

import android.app.Application;

import io.opentelemetry.android.config.OtelRumConfig;
import io.opentelemetry.sdk.OpenTelemetrySdk;
import io.opentelemetry.sdk.logs.SdkLoggerProvider;
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor;
import io.opentelemetry.sdk.logs.export.LogRecordExporter;
import io.opentelemetry.sdk.metrics.SdkMeterProvider;
import io.opentelemetry.sdk.metrics.SdkMeterProviderBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class OpenTelemetryRumBuilder {

    private final Application application;
    /**
     * Stored but never read by build(), unlike the library's builder, which applies the config's
     * settings.
     */
    private final OtelRumConfig config;
    private final List<Function<? super LogRecordExporter, ? extends LogRecordExporter>> logExporterCustomizers = new ArrayList<>();
    private final List<BiFunction<SdkMeterProviderBuilder, Application, SdkMeterProviderBuilder>> meterProviderCustomizers = new ArrayList<>();

    OpenTelemetryRumBuilder(Application application, OtelRumConfig config) {
        this.application = application;
        this.config = config;
    }

    public OpenTelemetryRumBuilder addLogRecordExporterCustomizer(
            Function<? super LogRecordExporter, ? extends LogRecordExporter> customizer) {
        logExporterCustomizers.add(customizer);
        return this;
    }

    public OpenTelemetryRumBuilder addMeterProviderCustomizer(
            BiFunction<SdkMeterProviderBuilder, Application, SdkMeterProviderBuilder> customizer) {
        meterProviderCustomizers.add(customizer);
        return this;
    }

    public OpenTelemetryRum build() {
        LogRecordExporter logExporter = LogRecordExporter.composite();
        for (Function<? super LogRecordExporter, ? extends LogRecordExporter> customizer : logExporterCustomizers) {
            logExporter = customizer.apply(logExporter);
        }
        SdkMeterProviderBuilder meterProviderBuilder = SdkMeterProvider.builder();
        for (BiFunction<SdkMeterProviderBuilder, Application, SdkMeterProviderBuilder> customizer : meterProviderCustomizers) {
            meterProviderBuilder = customizer.apply(meterProviderBuilder, application);
        }
        OpenTelemetrySdk sdk = OpenTelemetrySdk.builder()
                .setLoggerProvider(SdkLoggerProvider.builder()
                        .addLogRecordProcessor(BatchLogRecordProcessor.builder(logExporter).build())
                        .build())
                .setMeterProvider(meterProviderBuilder.build())
                .build();
        return new OpenTelemetryRum(sdk);
    }
}
