/*
 * Sets up app start and activity tracing when the RUM instrumentation is initialized. It first
 * opens the cold AppStart span on a lazily created tracker, then registers two sets of activity
 * lifecycle callbacks. One set feeds the tracker. The other traces activities, using a lifecycle
 * tracer passed through scopeProvider, the registry's clock, the same tracker and the default
 * tracer config.
 */
package app.telemetry5

import android.app.Application

import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.api.trace.Tracer

import java.util.concurrent.TimeUnit

import app.instrumentation.RumInstrumentation
import app.telemetry.attributes.LifecycleAttributes
import app.telemetry.config.TracerConfig
import app.telemetry.services.ServiceRegistry
import app.telemetry.startup.AppStartCallbacks
import app.telemetry.startup.AppStartTracker

class TelemetryInitializer : RumInstrumentation {
    /**
     * Created on first use and kept for this initializer, so the span opened below, the
     * AppStartCallbacks listener and the ActivityTracerProvider all share one tracker.
     */
    private val tracker: Lazy<AppStartTracker> = lazy(AppStartTrackerFactory)
    private val config: TracerConfig = TracerConfig.DEFAULT
    /**
     * TracerScopeIdentity hands the tracer back unchanged.
     */
    private val scopeProvider: (Tracer) -> Tracer = TracerScopeIdentity

    override fun initialize(application: Application, openTelemetryRum: OpenTelemetryRum) {
        val startTracker = tracker.value
        val startTracer = openTelemetryRum.openTelemetry.getTracer("io.opentelemetry.lifecycle")
        // The cold start span is opened only once, starting at the tracker's recorded time.
        if (startTracker.appStartSpan == null) {
            startTracker.appStartSpan = startTracer.spanBuilder("AppStart")
                .setStartTimestamp(startTracker.startTimeNanos, TimeUnit.NANOSECONDS)
                .setAttribute(LifecycleAttributes.START_TYPE, "cold")
                .startSpan()
        }
        application.registerActivityLifecycleCallbacks(
            AppStartCallbacks(
                listener = tracker.value,
            ),
        )

        // The service registry must be set before initialize runs. If it is not, this throws after
        // the AppStart span and the first callbacks are already in place.
        val services = ServiceRegistry.instance
            ?: throw IllegalStateException("Services haven't been initialized")
        val clock = services.clock
        application.registerActivityLifecycleCallbacks(
            ActivityTracingCallbacks(
                listener = ActivityTracerProvider(
                    tracer = scopeProvider(
                        openTelemetryRum.openTelemetry.getTracer("io.opentelemetry.lifecycle"),
                    ),
                    clock = clock,
                    appStartTracker = tracker.value,
                    config = config,
                ),
            ),
        )
    }
}
