package app.telemetry3

import analytics.events2.AppEvent
import analytics.events2.AppLogMetadata
import io.opentelemetry.api.common.Attributes
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import telemetry.OpenTelemetryWrapper.AttributeKeys.ErrorAttributes
import telemetry.OpenTelemetryWrapper.AttributeKeys.UserAttributes2

/**
 * Builds or reuses one logger per event name and records durationMillis with error, user and
 * writer-supplied attributes. The scope argument is not read.
 */
class MetricEventRecorder(
    private val wrapper: OpenTelemetryWrapper,
    private val event: AppEvent.MetricEvent,
    private val user: AppLogMetadata
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            val logger = if (wrapper.loggerCache[event.eventName3] != null) {
                wrapper.loggerCache[event.eventName3]
            } else {
                val builder = wrapper.telemetryClient.getOpenTelemetryProvider().openTelemetry.d()
                    .a(event.eventName3)
                    .a()
                    .a()
                // The cache is checked again after the suspending provider lookup
                val loggerCache = wrapper.loggerCache
                // Only the first logger stored for a name is kept; a later builder for the same
                // name is dropped.
                if (loggerCache[event.eventName3] == null) {
                    loggerCache[event.eventName3] = builder.build()
                }
                loggerCache[event.eventName3]
            }

            val attributesBuilder = Attributes.builder()
            event.error?.let {
                attributesBuilder.put(ErrorAttributes.ERROR_MESSAGE, it.code.toString())
                attributesBuilder.put(ErrorAttributes.ERROR_CODE, it.message)
            }

            with(attributesBuilder) {
                put(UserAttributes2.USER_ID, user.userId.toString())
                put(UserAttributes2.REGION, user.countryCode)
                put(UserAttributes2.LANGUAGE, user.language)

                wrapper.metricAttributeWriter.addAttributes(this, event)
            }

            // Example: userId 7, event "open" gives "\tUserId - 7\n\tEventName - open\n", then one
            // line per custom param.
            var logLine = "\tUserId - ${user.userId}\n\tEventName - ${event.eventName3}\n"
            event.customParams.forEach { key, value ->
                logLine += "\t$key - $value\n"
            }

            Logger2.tag("TelemetryLogging")
            Logger2.log("OpenTelemetry analytics:\n$logLine")

            // With no cached logger nothing is recorded, but the text log above is still written.
            logger?.record(event.durationMillis, attributesBuilder.build())
        }.onFailure {
            Logger2.tag("TelemetryLogging")
            Logger2.error(it, "Did not manage to record histogram")
        }
    }
}
