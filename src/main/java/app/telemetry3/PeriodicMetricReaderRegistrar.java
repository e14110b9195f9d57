/*
 * Attaches a periodic metric reader to an OpenTelemetry SDK meter provider builder when applied as
 * a two-argument function. The first argument must be the builder; the reader exports through the
 * held exporter once a minute on its own single daemon thread.
 */
package app.telemetry3;

import io.opentelemetry.sdk.metrics.SdkMeterProviderBuilder;
import io.opentelemetry.sdk.metrics.export.MetricExporter;
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.logging.Logger;

public final class PeriodicMetricReaderRegistrar implements BiFunction {

    public final MetricExporter exporterFactory;

    public PeriodicMetricReaderRegistrar(MetricExporter exporterFactory) {
        this.exporterFactory = exporterFactory;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Any other type in the first argument throws ClassCastException before anything is
        // registered.
        SdkMeterProviderBuilder builder = (SdkMeterProviderBuilder) p1;
        Logger logger = PeriodicMetricReader.logger;
        // One minute is 60,000,000,000 nanoseconds.
        long intervalNanos = TimeUnit.MINUTES.toNanos(1L);
        // Each apply call creates a new single-thread scheduler and a new reader, so applying
        // twice registers two readers.
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(
            1,
            new io.opentelemetry.sdk.internal.DaemonThreadFactory("PeriodicMetricReader", 0)
        );
        PeriodicMetricReader reader = new PeriodicMetricReader(this.exporterFactory, intervalNanos, executor);
        builder.registerMetricReader(reader);

        // Returns the same builder it received, so the call can be chained.
        return builder;
    }
}
