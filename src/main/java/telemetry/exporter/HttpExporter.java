/*
 * Holds an HTTP exporter's shared state, which the response and failure handlers read: a throttled
 * logger, the exporter name, the response source and the export metrics. It also shuts the
 * underlying OkHttp client down once. shutdown() uses an atomic flag so only the first call tears
 * down the client, and every call returns SUCCESS.
 */
package telemetry.exporter;

import io.opentelemetry.sdk.internal.ThrottlingLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.opentelemetry.exporter.internal.marshal.Marshaler;
import io.opentelemetry.exporter.internal.ExporterMetrics;
import okhttp.OkHttpResponseSource;
import okhttp3.OkHttpClient;
import io.opentelemetry.sdk.common.CompletableResultCode;

public final class HttpExporter<T extends Marshaler> {
    public final ThrottlingLogger internalLogger;
    public final ResponseSource clientFactory;
    public final String exporterName;
    public final AtomicBoolean shutdownRequested;
    public final ExporterMetrics metrics;

    public HttpExporter(String meterName, String exporterName, ResponseSource clientFactory, Supplier metricsSupplier) {
        // logger is static, so it is set when the class is initialized, before any constructor
        // reads it, even though it is declared below.
        java.util.logging.Logger loggerField = logger;
        this.internalLogger = new ThrottlingLogger(loggerField);
        this.shutdownRequested = new AtomicBoolean();
        this.exporterName = exporterName;
        this.clientFactory = clientFactory;
        this.metrics = new ExporterMetrics((Supplier) metricsSupplier, meterName, exporterName, "http");
    }

    public static final Logger logger = Logger.getLogger(HttpExporter.class.getName());

    public final CompletableResultCode shutdown() {
        AtomicBoolean atomicBoolean = this.shutdownRequested;
        boolean expectedValue = false;
        boolean newValue = true;

        boolean swapped = atomicBoolean.compareAndSet(expectedValue, newValue);
        if (!swapped) {
            this.internalLogger.log(Level.INFO, "Calling shutdown() multiple times.", null);
            return CompletableResultCode.SUCCESS;
        }

        ResponseSource clientFactory = this.clientFactory;
        // Assumes the source is an OkHttpResponseSource; any other ResponseSource implementation
        // would throw ClassCastException here.
        OkHttpClient context = ((OkHttpResponseSource) clientFactory).client;
        // Queued and running calls are cancelled first, then the dispatcher's executor is stopped
        // immediately and idle pooled connections are evicted.
        context.dispatcher().cancelAll();
        context.dispatcher().executorService().shutdownNow();
        context.connectionPool().evictAll();

        return CompletableResultCode.SUCCESS;
    }
}
