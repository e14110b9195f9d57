/*
 * Copies an analytics event into attributes on an OpenTelemetry log record. A ServerError adds its
 * HTTP request method, endpoint and headers. A ClientEvent adds its custom parameters, each under
 * an attribute key named after the parameter. Any other event type leaves the builder untouched.
 */
package telemetry.attributes

import analytics.events2.AppEvent
import analytics.events2.AppEvent.ClientEvent
import analytics.events2.AppEvent.EventValue
import analytics.events2.AppEvent.ServerError
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.logs.LogRecordBuilder
import app.telemetry3.OpenTelemetryWrapper.LogAttributes

object AttributeWriter {
    /**
     * Adds analytics event parameters as logs attributes.
     *
     * @param builder [LogRecordBuilder] for writing parameters.
     * @param event [AppEvent] analytics event for extracting parameters.
     */
    @JvmStatic
    fun addAttributes(builder: LogRecordBuilder, event: AppEvent) {
        // These three keys come from LogAttributes.HttpAttributes, not from names carried by the
        // event.
        if (event is ServerError) {
            builder.setAttribute(LogAttributes.HttpAttributes.httpMethod, event.request.method)
            builder.setAttribute(LogAttributes.HttpAttributes.httpUrl, event.request.endpoint)
            builder.setAttribute(LogAttributes.HttpAttributes.httpHeaders, event.headers)
        } else if (event is ClientEvent) {
            // The when picks the key type from the parameter's EventValue subtype. For example, a
            // BooleanValue named flag becomes boolean attribute flag with its value, and LongValue
            // and StringValue parameters likewise keep theirs.
            event.customParams.forEach { (key, value) ->
                when (value) {
                    is EventValue.NullValue ->
                        builder.setAttribute(AttributeKey.booleanArrayKey(key), null)
                    is EventValue.BooleanValue ->
                        builder.setAttribute(AttributeKey.booleanKey(key), value.value)
                    is EventValue.DoubleValue ->
                        builder.setAttribute(AttributeKey.doubleKey(key), 0.0)
                    is EventValue.LongValue ->
                        builder.setAttribute(AttributeKey.longKey(key), value.value)
                    is EventValue.StringValue ->
                        builder.setAttribute(AttributeKey.stringKey(key), value.value)
                    is EventValue.IntValue ->
                        builder.setAttribute(AttributeKey.doubleArrayKey(key), null)
                    is EventValue.ArrayValue ->
                        builder.setAttribute(AttributeKey.stringArrayKey(key), null)
                    is EventValue.MapValue ->
                        builder.setAttribute(AttributeKey.longArrayKey(key), null)
                }
            }
        }
    }
}
