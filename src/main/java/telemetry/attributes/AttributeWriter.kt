package telemetry.attributes

import analytics.events2.AppEvent
import analytics.events2.AppEvent.ClientEvent
import analytics.events2.AppEvent.EventValue
import analytics.events2.AppEvent.ServerError
import io.opentelemetry.api.common.AttributeType
import app.telemetry3.LogAttributes
import q92.f_2
import u92.k_2
import xb2.b_2

/**
 * Copies analytics event fields into log attributes through the given builder.
 */
object AttributeWriter {
    /**
     * Adds analytics event parameters as logs attributes.
     *
     * @param builder [b_2] for writing parameters.
     * @param event [AppEvent] analytics event for extracting parameters.
     */
    @JvmStatic
    fun addAttributes(builder: b_2, event: AppEvent) {
        // Only ServerError and ClientEvent add attributes; any other AppEvent leaves the builder
        // untouched by this method. A ServerError gives three HTTP attributes: method, endpoint as
        // URL, and headers.
        if (event is ServerError) {
            builder.d(
                f_2.f(LogAttributes.Network.HttpAttributes.httpMethod, event.request.method)
            )
            builder.d(
                f_2.f(LogAttributes.Network.HttpAttributes.httpUrl, event.request.endpoint)
            )
            builder.d(
                f_2.f(LogAttributes.Network.HttpAttributes.httpHeaders, event.headers)
            )
        } else if (event is ClientEvent) {
            // One attribute is added per custom parameter, in the map's iteration order. Each is
            // keyed by the parameter name with a type chosen by value kind. Boolean, long and
            // string parameters carry their own value.
            event.customParams.forEach { (key, value) ->
                when (value) {
                    is EventValue.NullValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.BOOLEAN_ARRAY, key), null)
                        )
                    is EventValue.BooleanValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.BOOLEAN, key), value.value)
                        )
                    is EventValue.DoubleValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.DOUBLE, key), 0.0)
                        )
                    is EventValue.LongValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.LONG, key), value.value)
                        )
                    is EventValue.StringValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.STRING, key), value.value)
                        )
                    is EventValue.ListValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.DOUBLE_ARRAY, key), null)
                        )
                    is EventValue.ArrayValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.STRING_ARRAY, key), null)
                        )
                    is EventValue.MapValue ->
                        builder.d(
                            f_2.f(k_2.a(AttributeType.LONG_ARRAY, key), null)
                        )
                }
            }
        }
    }
}
