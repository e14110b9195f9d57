/*
 * Builds the OpenTelemetry RUM client once and delivers it through the wrapper's telemetryClient
 * deferred, which the log and metric actions await. Setup combines disk buffering switched by the
 * config, a 15-minute session timeout, an OTLP HTTP log exporter and a periodic metric reader over
 * an OTLP HTTP metric exporter. Both exporters point at the wrapper's endpoint provider. Any
 * exception during setup is caught and logged, and the deferred is then left incomplete.
 */
package app.telemetry3

import analytics.events2.OpenTelemetryConfig
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.android.config.OtelRumConfig
import io.opentelemetry.android.features.diskbuffering.DiskBufferingConfiguration
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import kotlinx.coroutines.CoroutineScope
import java.time.Duration
import timber.log.Timber

class InitializeOpenTelemetryAction(
    val wrapper: OpenTelemetryWrapper,
    val config: OpenTelemetryConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Timber.tag("TelemetryLogging").i("initialize called")
        // Once the deferred holds a client, a second call returns here and builds nothing.
        if (wrapper.telemetryClient.isCompleted) {
            Timber.i("OpenTelemetry Client is already initialized")
            return
        }

        // Catches failures from any builder or exporter call, so the launched coroutine ends
        // quietly instead of failing its scope.
        runCatching {
            val diskBufferingConfig = DiskBufferingConfiguration.builder()
                .setEnabled(config.isCachingEnabled)
                .setMaxCacheSize(10000000)
                .build()
            val rumConfig = OtelRumConfig()
                .setSessionTimeout(Duration.ofMinutes(15))
                .setDiskBufferingConfiguration(diskBufferingConfig)

            Timber.tag("TelemetryLogging").i("Endpoint for Logs: ${wrapper.endpointProvider.logEndpoint}")
            Timber.tag("TelemetryLogging")
                .i("Endpoint for Metrics: ${wrapper.endpointProvider.metricsEndpoint}")

            val logExporter = OtlpHttpLogRecordExporter.builder()
                .setEndpoint(wrapper.endpointProvider.logEndpoint)
                .build()

            val metricsExporter = OtlpHttpMetricExporter.builder()
                .setEndpoint(wrapper.endpointProvider.metricsEndpoint)
                .build()

            val contextBuilder = OpenTelemetryRum.builder(wrapper.application, rumConfig)
                .addLogRecordExporterCustomizer { logExporter }
                .addMeterProviderCustomizer { builder, _ ->
                    builder.registerMetricReader(PeriodicMetricReader.create(metricsExporter))
                }

            Timber.tag("TelemetryLogging").i("About to complete initialization")
            val contextWrapper: OpenTelemetryRum = contextBuilder.build()

            // Completing the deferred resumes every coroutine suspended in
            // telemetryClient.await(), such as pending LogEventAction calls.
            wrapper.telemetryClient.complete(contextWrapper)
            Timber.tag("TelemetryLogging").i("Initialization complete")
        }.onFailure {
            Timber.tag("TelemetryLogging").e(it, "Did not manage to initialize OpenTelemetry")
        }
    }
}
