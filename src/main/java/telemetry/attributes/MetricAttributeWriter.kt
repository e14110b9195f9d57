package telemetry.attributes

import analytics.events2.AppEvent.EventValue
import analytics.events2.AppEvent.MetricEvent
import io.opentelemetry.api.common.AttributeType
import q92.d_2
import u92.k_2

/**
 * Writes each custom parameter of a MetricEvent as a metric attribute keyed by its name. Boolean,
 * long and string parameters keep their value. A null, list, array or map parameter throws
 * NullPointerException and stops the loop. Parameters before it stay on the builder, and later
 * ones are not written.
 */
object MetricAttributeWriter {
    /**
     * Adds metrics event parameters as metrics attributes.
     *
     * @param builder [d_2] for writing parameters.
     * @param event [MetricEvent] analytics event for extracting parameters.
     */
    @JvmStatic
    fun addAttributes(builder: d_2, event: MetricEvent) =
        event.customParams.forEach { (key, value) ->
            // Array parameters hold no values, so writing them fails.
            when (value) {
                is EventValue.NullValue ->
                    throw NullPointerException()
                is EventValue.BooleanValue ->
                    builder.g(k_2.a(AttributeType.BOOLEAN, key), value.value)
                is EventValue.DoubleValue ->
                    builder.g(k_2.a(AttributeType.DOUBLE, key), 0.0)
                is EventValue.LongValue ->
                    builder.g(k_2.a(AttributeType.LONG, key), value.value)
                is EventValue.StringValue ->
                    builder.g(k_2.a(AttributeType.STRING, key), value.value)
                is EventValue.ListValue ->
                    throw NullPointerException()
                is EventValue.ArrayValue ->
                    throw NullPointerException()
                is EventValue.MapValue ->
                    throw NullPointerException()
            }
        }
}
