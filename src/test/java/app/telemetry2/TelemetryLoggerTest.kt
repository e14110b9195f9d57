/*
 * Drives TelemetryLogger through disable, log and enable calls and checks which log records the
 * OpenTelemetry SDK exports. The wrapper runs its work on a dispatcher that executes each block at
 * once and can run a hook on its second dispatch, so the test can disable telemetry and log a new
 * event while the queue is being sent. An exporter installed on the RUM instance gathers the
 * records for the assertion.
 */
package app.telemetry2

import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import analytics.events2.OpenTelemetryConfig
import analytics.events2.TelemetryState
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.endpoints.EndpointProvider
import app.telemetry3.OpenTelemetryLoggerProvider
import app.telemetry3.OpenTelemetryWrapper
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.android.config.OtelRumConfig
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.data.LogRecordData
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Runnable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telemetry.attributes.AttributeWriter
import telemetry.attributes.MetricAttributeWriter

/** Events queued while telemetry is disabled reach the OpenTelemetry SDK once it is enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryLoggerTest {

    /**
     * Filled by the exporter below; read only after the logger provider is flushed.
     */
    private val logs = mutableListOf<LogRecordData>()
    /**
     * The exporter always reports success and keeps each exported batch in logs.
     */
    private val rum = OpenTelemetryRum.builder(ApplicationProvider.getApplicationContext(), OtelRumConfig())
        .addLogRecordExporterCustomizer {
            object : LogRecordExporter {
                override fun export(records: Collection<LogRecordData>) = CompletableResultCode.ofSuccess().also { logs += records }
                override fun flush() = CompletableResultCode.ofSuccess()
                override fun shutdown() = CompletableResultCode.ofSuccess()
            }
        }
        .build()
    /**
     * Counts dispatches made on sender since this test instance was created.
     */
    private var launches = 0
    /**
     * Does nothing unless a test replaces it before the second dispatch.
     */
    private var onSecondLaunch = {}

    /** Runs each of the wrapper's actions at once on the caller's thread; the second one first runs [onSecondLaunch]. */
    private val sender = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            // The count is incremented before the comparison, so the hook runs only on the second
            // dispatch and before that dispatch's block.
            if (++launches == 2) onSecondLaunch()
            block.run()
        }
    }
    /**
     * telemetryClient is completed with rum right after construction, so the wrapper works against
     * the SDK built above.
     */
    private val logger = TelemetryLogger(
        OpenTelemetryWrapper(
            ApplicationProvider.getApplicationContext(),
            object : EndpointProvider {
                override val logEndpoint = ""
                override val metricsEndpoint = ""
            },
            OpenTelemetryLoggerProvider(), AttributeWriter, MetricAttributeWriter, CoroutineScope(sender)
        ).apply { telemetryClient.complete(rum) }
    )
    /**
     * Caching stays off in every configure call here.
     */
    private val config = OpenTelemetryConfig(isCachingEnabled = false)
    /**
     * Enabled state whose metadata carries user id 7 and region DE.
     */
    private val enabled = TelemetryState.EnabledState(AppLogMetadata(7, "DE", "de"))

    // An event logged while the queue was being sent was cleared with it and never sent.
    @Test
    fun eventLoggedWhileTheQueueIsSentIsSentAtTheNextEnable() {
        // Sending the first queued event (launch 1 is the wrapper's configure) meets telemetry disabled again and a new event.
        onSecondLaunch = {
            logger.configure(TelemetryState.DisabledState, config)
            logger.logEvent(event("late"))
        }
        // Telemetry starts disabled, so the next event is queued rather than sent.
        logger.configure(TelemetryState.DisabledState, config)
        logger.logEvent(event("queued"))
        // This enable starts sending the queue, which sets off the hook in the middle of it.
        logger.configure(enabled, config)
        // The repeated enable comes after the hook disabled telemetry again; "late" must go out
        // from here.
        logger.configure(enabled, config)
        (rum.openTelemetry as OpenTelemetrySdk).sdkLoggerProvider.forceFlush().join(5, TimeUnit.SECONDS)

        // Records must arrive in logging order, each identified by its message attribute.
        assertEquals(listOf("queued", "late"), logs.map { it.attributes.get(OpenTelemetryWrapper.LogAttributes.message) })
    }

    /**
     * Client events at INFO with 1000 and no extra attributes; only the name differs.
     */
    private fun event(name: String) = AppEvent.ClientEvent(name, AppEventLogLevel.INFO, 1000, emptyMap())
}
