/*
 * Emits one app event as an OpenTelemetry event log record. It suspends until the wrapper's client
 * exists, then builds a record named after the event. The record carries service name, message,
 * optional error code and message, user id, region, language, and whatever the wrapper's
 * logAttributeSetter adds. The event's level is mapped to a severity and its own timestamp is
 * applied. Failures are logged, not thrown.
 */
package app.telemetry3

import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import io.opentelemetry.api.logs.Severity
import java.util.concurrent.TimeUnit
import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LogEventAction(
    val event: AppEvent,
    val metadata: AppLogMetadata,
    val wrapper: OpenTelemetryWrapper
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching  {
            Timber.tag("TelemetryLogging").i("Start constructing the event: $event with metadata $metadata")

            // Suspends until InitializeOpenTelemetryAction completes the deferred; if
            // initialization failed, this waits until its coroutine is cancelled.
            val openTelemetry = wrapper.telemetryClient.await().openTelemetry

            val loggerProvider = wrapper.otelLoggerProvider

            val logBuilder = loggerProvider.getEventLogger(openTelemetry)
                .builder(event.eventName)
                .setAttribute(OpenTelemetryWrapper.LogAttributes.serviceName, "weightloss-android")
                .setAttribute(OpenTelemetryWrapper.LogAttributes.message, event.eventName)

            event.error?.let {
                logBuilder.setAttribute(OpenTelemetryWrapper.LogAttributes.ErrorAttributes.errorCode, it.code.toString())
                logBuilder.setAttribute(OpenTelemetryWrapper.LogAttributes.ErrorAttributes.errorMessage, it.message)
            }

            logBuilder
                .setAttribute(OpenTelemetryWrapper.LogAttributes.UserAttributes.userId, metadata.userId.toString())
                .setAttribute(OpenTelemetryWrapper.LogAttributes.UserAttributes.region, metadata.countryCode)
                .setAttribute(OpenTelemetryWrapper.LogAttributes.UserAttributes.language, metadata.language)

            wrapper.logAttributeSetter.addAttributes(logBuilder, event)

            Timber.tag("TelemetryLogging").i("About to log event: $event with metadata $metadata")

            // Used as a value with no else branch, so these three cases cover every
            // AppEventLogLevel; for example, WARNING becomes Severity.WARN.
            val severity = when (event.logLevel) {
                AppEventLogLevel.ERROR -> Severity.ERROR
                AppEventLogLevel.WARNING -> Severity.WARN
                AppEventLogLevel.INFO -> Severity.INFO
            }
            logBuilder
                .setSeverity(severity)
                .setTimestamp(event.timestampMillis, TimeUnit.MILLISECONDS)
                .emit()
        }.onFailure {
            Timber.tag("TelemetryLogging").e(it, "Did not manage to log event")
        }
    }

}
