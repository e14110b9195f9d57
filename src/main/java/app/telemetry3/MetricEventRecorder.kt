/*
 * Records one metric event as a long-valued histogram sample through OpenTelemetry. It reuses or
 * creates a histogram for each event name in the wrapper's shared cache. It then builds attributes
 * from the event's error, the user metadata and the wrapper's attribute setter, logs a readable
 * summary, and records the event's duration. Any exception in these steps is caught and logged
 * rather than propagated.
 */
package app.telemetry3

import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import io.opentelemetry.api.common.Attributes
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import app.telemetry3.OpenTelemetryWrapper.LogAttributes.ErrorAttributes
import app.telemetry3.OpenTelemetryWrapper.LogAttributes.UserAttributes

class MetricEventRecorder(
    private val wrapper: OpenTelemetryWrapper,
    private val event: AppEvent.MetricEvent,
    private val user: AppLogMetadata
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // On a cache hit the suspending wait for the telemetry client is skipped entirely.
            val logger = if (wrapper.loggerCache[event.eventName] != null) {
                wrapper.loggerCache[event.eventName]
            } else {
                // await suspends until the telemetry client is available, and both the meter and
                // the histogram are named after the event.
                val builder = wrapper.telemetryClient.await().openTelemetry.meterProvider
                    .get(event.eventName)
                    .histogramBuilder(event.eventName)
                    .ofLongs()
                // The cache is checked again after the suspending provider lookup
                val loggerCache = wrapper.loggerCache
                // The histogram is stored only if no other caller filled the entry in the
                // meantime, so the first stored histogram is kept and a later builder's result is
                // dropped.
                if (loggerCache[event.eventName] == null) {
                    loggerCache[event.eventName] = builder.build()
                }
                loggerCache[event.eventName]
            }

            val attributesBuilder = Attributes.builder()
            // Error code and message are added only when the event carries an error.
            event.error?.let {
                attributesBuilder.put(ErrorAttributes.errorCode, it.code.toString())
                attributesBuilder.put(ErrorAttributes.errorMessage, it.message)
            }

            with(attributesBuilder) {
                put(UserAttributes.userId, user.userId.toString())
                put(UserAttributes.region, user.countryCode)
                put(UserAttributes.language, user.language)

                // The setter receives the same builder after the user attributes are in place, so
                // it can add event-specific ones.
                wrapper.metricAttributeSetter.addAttributes(this, event)
            }

            // For userId 7, event "x" and params {a=1}, this produces tab-indented lines "UserId -
            // 7", "EventName - x" and "a - 1".
            var logLine = "\tUserId - ${user.userId}\n\tEventName - ${event.eventName}\n"
            event.customParams.forEach { key, value ->
                logLine += "\t$key - $value\n"
            }

            Logger2.tag("TelemetryLogging")
            Logger2.log("OpenTelemetry analytics:\n$logLine")

            // The sample is the event's durationMillis, and it is skipped when the cache holds no
            // histogram for this name.
            logger?.record(event.durationMillis, attributesBuilder.build())
        }.onFailure {
            Logger2.tag("TelemetryLogging")
            Logger2.error(it, "Did not manage to record histogram")
        }
    }
}
