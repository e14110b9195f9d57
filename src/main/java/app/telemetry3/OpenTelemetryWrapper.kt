/*
 * Holds the application, endpoints, logger provider, attribute writers and coroutine scope that
 * the telemetry actions read, plus the deferred client they share. configure, logEvent and
 * recordMetric each launch one action in that scope and return at once. Events logged before
 * configuration finishes wait on telemetryClient rather than being dropped. LogAttributes gathers
 * the attribute keys that the log builder sets on each record.
 */
package app.telemetry3

import android.app.Application
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.metrics.LongHistogram
import telemetry.attributes.AttributeWriter
import telemetry.attributes.MetricAttributeWriter
import app.endpoints.EndpointProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import analytics.events2.OpenTelemetryConfig

class OpenTelemetryWrapper(
    val application: Application,
    val endpointProvider: EndpointProvider,
    val otelLoggerProvider: OpenTelemetryLoggerProvider,
    val logAttributeSetter: AttributeWriter,
    val metricAttributeSetter: MetricAttributeWriter,
    val coroutineScope: CoroutineScope
) {
    // Completed once with the built client; loggers wait on it until initialization finishes.
    val telemetryClient: CompletableDeferred<OpenTelemetryRum> = CompletableDeferred()
    val loggerCache: HashMap<String, LongHistogram> = HashMap()

    /**
     * TelemetryLogger's three calls: each runs its action in coroutineScope, so none blocks the
     * caller; logging and metrics wait inside for the client that configure builds.
     */
    fun configure(config: OpenTelemetryConfig) {
        // The action receives the launched coroutine's own scope, not the wrapper's
        // coroutineScope.
        coroutineScope.launch { InitializeOpenTelemetryAction(this@OpenTelemetryWrapper, config)(this) }
    }

    fun logEvent(event: AppEvent, metadata: AppLogMetadata) {
        coroutineScope.launch { LogEventAction(event, metadata, this@OpenTelemetryWrapper)(this) }
    }

    fun recordMetric(event: AppEvent.MetricEvent, metadata: AppLogMetadata) {
        // The recorder receives this wrapper, giving it telemetryClient and metricAttributeSetter.
        coroutineScope.launch { MetricEventRecorder(this@OpenTelemetryWrapper, event, metadata)(this) }
    }

    /**
     * String attribute keys; each name given here is the attribute name attached to emitted log
     * records.
     */
    object LogAttributes {
        val serviceName = AttributeKey.stringKey("service.name")

        val message = AttributeKey.stringKey("message")

        object UserAttributes {
            val userId = AttributeKey.stringKey("user_id")
            val region = AttributeKey.stringKey("region")
            val language = AttributeKey.stringKey("language")
        }

        object ErrorAttributes {
            val errorMessage = AttributeKey.stringKey("error.message")
            val errorCode = AttributeKey.stringKey("error.code")
            val errorStackTrace = AttributeKey.stringKey("error.stack_trace")
        }

        object HttpAttributes {
            val httpMethod = AttributeKey.stringKey("http.method")
            val httpUrl = AttributeKey.stringKey("http.url")
            val httpHeaders = AttributeKey.stringKey("http.headers")
        }
    }

}
