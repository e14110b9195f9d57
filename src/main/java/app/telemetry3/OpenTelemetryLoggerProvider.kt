package app.telemetry3

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.logs.LogRecordBuilder
import io.opentelemetry.api.logs.Logger

/**
 * Gives LogEventAction an event logger over the client's logs: each event is a log record that
 * carries its name under "event.name".
 */
class OpenTelemetryLoggerProvider {

    fun getEventLogger(openTelemetry: OpenTelemetry): EventLogger =
        EventLogger(openTelemetry.logsBridge.get("weightloss-android"))

    class EventLogger(private val logger: Logger) {
        fun builder(eventName: String): LogRecordBuilder =
            logger.logRecordBuilder().setAttribute(EVENT_NAME, eventName)
    }

    private companion object {
        val EVENT_NAME: AttributeKey<String> = AttributeKey.stringKey("event.name")
    }
}
