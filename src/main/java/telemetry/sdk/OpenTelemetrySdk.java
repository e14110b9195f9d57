/*
 * Bundles tracer, meter and logger SDK providers behind the OpenTelemetry API and keeps the
 * context propagators alongside them. Each provider is wrapped in a small adapter that exposes
 * only the API interface and forwards calls to the SDK object. close() and toString() reach
 * through each adapter's delegate field to the SDK object. Any number of close() calls is allowed,
 * but only the first one shuts the three providers down.
 */
package telemetry.sdk;

import io.opentelemetry.api.OpenTelemetry;

import io.opentelemetry.sdk.trace.SdkTracerProvider;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import io.opentelemetry.sdk.common.CompletableResultCode;

import io.opentelemetry.api.logs.LoggerBuilder;
import io.opentelemetry.api.logs.LoggerProvider;

import io.opentelemetry.sdk.logs.SdkLoggerProvider;

import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.api.metrics.MeterBuilder;

import io.opentelemetry.api.trace.TracerProvider;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerBuilder;

import io.opentelemetry.sdk.metrics.SdkMeterProvider;

import io.opentelemetry.context.propagation.ContextPropagators;

/**
 * SDK implementation of {@link OpenTelemetry} that holds the tracer, meter and logger providers
 * together with the context propagators.
 */
public final class OpenTelemetrySdk implements OpenTelemetry, Closeable {

    /**
     * Used only to report a repeated close() call.
     */
    public static final Logger LOGGER = Logger.getLogger(OpenTelemetrySdk.class.getName());

    /**
     * Flipped by compareAndSet in close(), so concurrent closers agree on a single shutdown.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Holds a MeterProviderAdapter, which implements TracerProvider over the SdkTracerProvider.
     */
    public final MeterProviderAdapter tracerProvider;
    /**
     * Holds a LoggerProviderAdapter, which implements MeterProvider over the SdkMeterProvider.
     */
    public final LoggerProviderAdapter meterProvider;
    /**
     * Holds a PropagatorsAdapter, which implements LoggerProvider over the SdkLoggerProvider.
     */
    public final PropagatorsAdapter loggerProvider;
    public final ContextPropagators propagators;

    /**
     * Creates an instance.
     *
     * @param tracerProvider    the tracer provider wrapped by this SDK
     * @param meterProvider     the meter provider wrapped by this SDK
     * @param loggerProvider    the logger provider wrapped by this SDK
     * @param propagators       the context propagators
     */
    public OpenTelemetrySdk(
            SdkTracerProvider tracerProvider,
            SdkMeterProvider meterProvider,
            SdkLoggerProvider loggerProvider,
            ContextPropagators propagators
    ) {
        this.tracerProvider = new MeterProviderAdapter(tracerProvider);
        this.meterProvider = new LoggerProviderAdapter(meterProvider);
        this.loggerProvider = new PropagatorsAdapter(loggerProvider);
        this.propagators = propagators;
    }

    @Override
    public final MeterProvider getMeterProvider() {
        // Callers get the adapter, so only MeterProvider methods are reachable, not the SDK type's
        // own methods.
        return meterProvider;
    }

    @Override
    public final TracerProvider getTracerProvider() {
        return tracerProvider;
    }

    @Override
    public final LoggerProvider getLogsBridge() {
        return loggerProvider;
    }

    /**
     * Shuts down the tracer, meter and logger providers, waiting up to 10 seconds.
     */
    @Override
    public final void close() {
        CompletableResultCode shutdownResult;
        // Only the caller that changes false to true performs the shutdown.
        if (!closed.compareAndSet(false, true)) {
            LOGGER.info("Multiple shutdown calls");
            // Later calls only log; the join below returns at once because SUCCESS is already
            // complete.
            shutdownResult = CompletableResultCode.SUCCESS;
        } else {
            List<CompletableResultCode> results = new ArrayList<>();
            // All three shutdowns are requested back to back before any of them is awaited.
            results.add(tracerProvider.delegate.shutdown());
            results.add(meterProvider.delegate.shutdown());
            results.add(loggerProvider.delegate.shutdown());
            // The combined code completes when every listed result completes and fails if any of
            // them fails.
            shutdownResult = CompletableResultCode.ofAll(results);
        }
        // Blocks for at most 10 seconds and ignores the outcome, so close() returns even if
        // shutdown has failed or is still running.
        shutdownResult.join(10, TimeUnit.SECONDS);
    }

    @Override
    public final String toString() {
        // Prints the delegates rather than the adapters, because the adapters do not override
        // toString.
        return "OpenTelemetrySdk{"
                + "tracerProvider="
                + tracerProvider.delegate
                + ", meterProvider="
                + meterProvider.delegate
                + ", loggerProvider="
                + loggerProvider.delegate
                + ", propagators="
                + propagators + '}';
    }

    /**
     * TracerProvider view of the SdkTracerProvider; both methods forward their scope name
     * unchanged.
     */
    public static final class MeterProviderAdapter implements TracerProvider {
        public final SdkTracerProvider delegate;

        public MeterProviderAdapter(SdkTracerProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final TracerBuilder tracerBuilder(String instrumentationScopeName) {
            return delegate.tracerBuilder(instrumentationScopeName);
        }

        @Override
        public final Tracer get(String instrumentationScopeName) {
            return delegate.get(instrumentationScopeName);
        }
    }

    /**
     * MeterProvider view of the SdkMeterProvider; only meterBuilder is overridden, so any other
     * MeterProvider methods run their interface defaults.
     */
    public static final class LoggerProviderAdapter implements MeterProvider {
        public final SdkMeterProvider delegate;

        public LoggerProviderAdapter(SdkMeterProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final MeterBuilder meterBuilder(String instrumentationScopeName) {
            return delegate.meterBuilder(instrumentationScopeName);
        }
    }

    /**
     * LoggerProvider view of the SdkLoggerProvider; only loggerBuilder is overridden, so any other
     * LoggerProvider methods run their interface defaults.
     */
    public static final class PropagatorsAdapter implements LoggerProvider {
        public final SdkLoggerProvider delegate;

        public PropagatorsAdapter(SdkLoggerProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public final LoggerBuilder loggerBuilder(String instrumentationScopeName) {
            return delegate.loggerBuilder(instrumentationScopeName);
        }
    }
}
