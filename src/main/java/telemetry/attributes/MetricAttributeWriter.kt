package telemetry.attributes

import analytics.events2.AppEvent.EventValue
import analytics.events2.AppEvent.MetricEvent
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.AttributesBuilder

/**
 * Writes each custom parameter of a MetricEvent as a metric attribute keyed by its name. Boolean,
 * long and string parameters keep their value. A null, int, array or map parameter throws
 * NullPointerException and stops the loop. Parameters before it stay on the builder, and later
 * ones are not written.
 */
object MetricAttributeWriter {
    /**
     * Adds metrics event parameters as metrics attributes.
     *
     * @param builder [AttributesBuilder] for writing parameters.
     * @param event [MetricEvent] analytics event for extracting parameters.
     */
    @JvmStatic
    fun addAttributes(builder: AttributesBuilder, event: MetricEvent) =
        event.customParams.forEach { (key, value) ->
            // Array parameters hold no values, so writing them fails.
            when (value) {
                is EventValue.NullValue ->
                    throw NullPointerException()
                is EventValue.BooleanValue ->
                    builder.put(AttributeKey.booleanKey(key), value.value)
                is EventValue.DoubleValue ->
                    builder.put(AttributeKey.doubleKey(key), 0.0)
                is EventValue.LongValue ->
                    builder.put(AttributeKey.longKey(key), value.value)
                is EventValue.StringValue ->
                    builder.put(AttributeKey.stringKey(key), value.value)
                is EventValue.IntValue ->
                    throw NullPointerException()
                is EventValue.ArrayValue ->
                    throw NullPointerException()
                is EventValue.MapValue ->
                    throw NullPointerException()
            }
        }
}
