/*
 * Checks how OpenTelemetryWrapper turns app events into SDK log records and metrics. A RUM
 * instance is built with an exporter that keeps every log record and a metric reader that keeps
 * its collection registration. The wrapper is completed with that instance and runs on an
 * unconfined scope, and each test reads the records or collected metric points back and compares
 * attributes by key name.
 */
package app.telemetry3

import analytics.events2.AppEvent
import analytics.events2.AppEventError
import analytics.events2.AppLogMetadata
import analytics.events2.ServerRequest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.endpoints.EndpointProvider
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.android.config.OtelRumConfig
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.data.LogRecordData
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.export.CollectionRegistration
import io.opentelemetry.sdk.metrics.export.MetricReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telemetry.attributes.AttributeWriter
import telemetry.attributes.MetricAttributeWriter
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel

/** Events and metrics handed to the wrapper reach the OpenTelemetry SDK with their attributes under their own keys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenTelemetryWrapperTest {

    /**
     * Gathers log records from the exporter; read after a forced flush.
     */
    private val logs = mutableListOf<LogRecordData>()
    /**
     * Keeps the registration handed over by the meter provider, so a test can pull metrics on
     * demand with collectAllMetrics.
     */
    private val metrics = object : MetricReader {
        var registration = CollectionRegistration.noop()
        override fun register(registration: CollectionRegistration) { this.registration = registration }
        // Cumulative for every instrument type, so a collected histogram point holds all
        // recordings made so far.
        override fun getAggregationTemporality(type: InstrumentType) = AggregationTemporality.CUMULATIVE
        override fun forceFlush() = CompletableResultCode.ofSuccess()
        override fun shutdown() = CompletableResultCode.ofSuccess()
    }
    /**
     * Registers the exporter for logs and the reader above for metrics on the same RUM instance.
     */
    private val rum = OpenTelemetryRum.builder(ApplicationProvider.getApplicationContext(), OtelRumConfig())
        .addLogRecordExporterCustomizer {
            object : LogRecordExporter {
                override fun export(records: Collection<LogRecordData>) = CompletableResultCode.ofSuccess().also { logs += records }
                override fun flush() = CompletableResultCode.ofSuccess()
                override fun shutdown() = CompletableResultCode.ofSuccess()
            }
        }
        .addMeterProviderCustomizer { builder, _ -> builder.registerMetricReader(metrics) }
        .build()
    /**
     * The unconfined scope starts any coroutine the wrapper launches on the calling thread, and
     * telemetryClient is completed with rum at once.
     */
    private val wrapper = OpenTelemetryWrapper(
        ApplicationProvider.getApplicationContext(),
        object : EndpointProvider {
            override val logEndpoint = ""
            override val metricsEndpoint = ""
        },
        OpenTelemetryLoggerProvider(), AttributeWriter, MetricAttributeWriter,
        CoroutineScope(Dispatchers.Unconfined)
    ).apply { telemetryClient.complete(rum) }
    /**
     * Shared metadata: the assertions expect 7 under user_id and DE under region.
     */
    private val user = AppLogMetadata(7, "DE", "de")

    @Test
    fun serverErrorIsLoggedWithItsCodeAndMessageUnderTheirKeys() {
        // Status 503 with message unavailable for a GET to /plans; the last argument is not
        // checked.
        val event = AppEvent.ServerError("request_failed", AppEventError(503, "unavailable"), 1000, ServerRequest("GET", "/plans"), "")
        wrapper.logEvent(event, user)
        (rum.openTelemetry as OpenTelemetrySdk).sdkLoggerProvider.forceFlush().join(5, TimeUnit.SECONDS)

        // single() requires exactly one exported record; attribute keys are turned into their
        // string names for lookup.
        val attributes = logs.single().attributes.asMap().mapKeys { it.key.key }
        // The numeric code is stored as the string "503".
        assertEquals("503", attributes["error.code"])
        assertEquals("unavailable", attributes["error.message"])
        // The user id from the metadata, also as a string.
        assertEquals("7", attributes["user_id"])
        assertEquals("GET", attributes["http.method"])
    }

    @Test
    fun metricEventRecordsItsDurationUnderItsName() {
        // One boolean attribute, cold, and a value of 420 that the next lines expect as the
        // histogram sum.
        val event = AppEvent.MetricEvent("app_launched", AppEventLogLevel.INFO, 1000, mapOf("cold" to AppEvent.EventValue.BooleanValue(true)), 420)
        wrapper.recordMetric(event, user)

        // Takes the only point of the histogram named after the event.
        val point = metrics.registration.collectAllMetrics().single { it.name == "app_launched" }.histogramData.points.single()
        // With a single recording the sum equals the recorded value, 420, compared with zero
        // tolerance.
        assertEquals(420.0, point.sum, 0.0)
        // The boolean event value keeps its Boolean type in the point attributes.
        assertEquals(true, point.attributes.asMap().mapKeys { it.key.key }["cold"])
        // Region comes from the user metadata, not from the event.
        assertEquals("DE", point.attributes.asMap().mapKeys { it.key.key }["region"])
    }
}
