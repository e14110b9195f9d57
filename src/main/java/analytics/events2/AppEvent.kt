/*
 * Defines the events passed to EventSink.logEvent as a closed hierarchy, so a when over AppEvent
 * covers every case. Client and metric events never carry an error, while a server error always
 * has one and also keeps the request and headers.
 */
package analytics.events2

import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel

sealed class AppEvent {
    abstract val eventName: String
    abstract val logLevel: AppEventLogLevel
    abstract val error: AppEventError?
    abstract val timestampMillis: Long

    data class ClientEvent(
        override val eventName: String,
        override val logLevel: AppEventLogLevel,
        override val timestampMillis: Long,
        val customParams: Map<String, EventValue>,
    ) : AppEvent() {
        override val error: AppEventError? = null
    }
    data class ServerError(
        override val eventName: String,
        override val error: AppEventError,
        override val timestampMillis: Long,
        val request: ServerRequest,
        val headers: String
    ) : AppEvent() {
        /**
         * Fixed rather than passed in, so every server error is logged at ERROR level.
         */
        override val logLevel: AppEventLogLevel = AppEventLogLevel.ERROR
    }


    /**
     * With no explicit name, a metric is reported as app_launched.
     */
    data class MetricEvent(
        override val eventName: String = "app_launched",
        override val logLevel: AppEventLogLevel,
        override val timestampMillis: Long,
        val customParams: Map<String, EventValue>,
        val durationMillis: Long,
        val description: String? = null,
    ) : AppEvent() {
        override val error: AppEventError? = null
    }

    /**
     * Typed values for customParams, so each parameter keeps its kind.
     */
    sealed class EventValue() {
        data class StringValue(val value: String) : EventValue()
        data class BooleanValue(val value: Boolean) : EventValue()
        class DoubleValue : EventValue()
        data class LongValue(val value: Long) : EventValue()
        class ArrayValue : EventValue()
        class MapValue : EventValue()
        class NullValue : EventValue()
        class IntValue : EventValue()
    }

}
