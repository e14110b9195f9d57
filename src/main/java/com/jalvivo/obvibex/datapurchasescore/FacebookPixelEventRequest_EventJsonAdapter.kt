/*
 * Converts the Event request body between JSON and FacebookPixelEventRequest.Event with Moshi.
 * fromJson matches each key against the eight names in options by index and reads it with one of
 * the adapters built once in the constructor. It then builds the Event through its primary
 * constructor, or through a cached reflective constructor that fills in defaults when event_id or
 * opt_out was absent. toJson writes the same eight names in a fixed order with the same adapters.
 * The nested UserData and CustomData values go to whatever adapters the supplied Moshi resolves
 * for those types.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FacebookPixelEventRequest_EventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacebookPixelEventRequest.Event>() {
    /**
     * Order matters: selectName returns the position of the matched name here, so event_name is 0
     * and opt_out is 7, and the when branches in fromJson rely on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event_name",
        "event_time",
        "event_id",
        "event_source_url",
        "action_source",
        "user_data",
        "custom_data",
        "opt_out"
    )

    /**
     * Non-null String adapter, shared by event_name and action_source, so a JSON null in either is
     * rejected.
     */
    private val eventNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "eventName")

    private val eventTimeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "eventTime")

    /**
     * Nullable String adapter, shared by event_id and event_source_url, so both accept a JSON
     * null.
     */
    private val eventIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "eventId")

    private val userDataAdapter: JsonAdapter<FacebookPixelEventRequest.UserData> =
        moshi.adapter(FacebookPixelEventRequest.UserData::class.java, emptySet(), "userData")

    private val customDataAdapter: JsonAdapter<FacebookPixelEventRequest.CustomData?> =
        moshi.adapter(FacebookPixelEventRequest.CustomData::class.java, emptySet(), "customData")

    private val optOutAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "optOut")

    // Cached synthetic constructor that applies default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<FacebookPixelEventRequest.Event>? = null

    /**
     * Reads one JSON object. A repeated key overwrites the earlier value. An explicit null in a
     * required field throws via unexpectedNull, and a required field that never appears throws via
     * missingProperty after the whole object is consumed.
     */
    public override fun fromJson(reader: JsonReader): FacebookPixelEventRequest.Event {
        var eventName: String? = null
        var eventTime: Long? = null
        var eventId: String? = null
        var eventSourceUrl: String? = null
        var actionSource: String? = null
        var userData: FacebookPixelEventRequest.UserData? = null
        var customData: FacebookPixelEventRequest.CustomData? = null
        // Starts at false. When opt_out is absent this value is ignored, because bit 7 of mask0
        // stays set and the defaulting constructor supplies its own value.
        var optOut: Boolean = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventName = eventNameAdapter.fromJson(reader) ?: throw unexpectedNull("eventName",
                "event_name", reader)
                1 -> eventTime = eventTimeAdapter.fromJson(reader) ?: throw unexpectedNull("eventTime",
                "event_time", reader)
                2 -> {
                    eventId = eventIdAdapter.fromJson(reader)
                    // Bit 2 is eventId's position in the constructor parameters; it is cleared
                    // even when the value read is null, so an explicit null is kept rather than
                    // replaced by the default.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // event_source_url and custom_data never touch mask0, so when absent they are
                // simply passed on as null.
                3 -> eventSourceUrl = eventIdAdapter.fromJson(reader)
                4 -> actionSource = eventNameAdapter.fromJson(reader) ?: throw unexpectedNull("actionSource",
                "action_source", reader)
                5 -> userData = userDataAdapter.fromJson(reader) ?: throw unexpectedNull("userData",
                "user_data", reader)
                6 -> customData = customDataAdapter.fromJson(reader)
                7 -> {
                    optOut = optOutAdapter.fromJson(reader) ?: throw unexpectedNull("optOut", "opt_out",
                            reader)
                    // Bit 7 matches optOut's position among the constructor parameters.
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used.
        if (mask0 == -133) {
            return FacebookPixelEventRequest.Event(
                eventName = eventName ?: throw missingProperty("eventName", "event_name", reader),
                eventTime = eventTime ?: throw missingProperty("eventTime", "event_time", reader),
                eventId = eventId,
                eventSourceUrl = eventSourceUrl,
                actionSource = actionSource ?: throw missingProperty("actionSource", "action_source", reader),
                userData = userData ?: throw missingProperty("userData", "user_data", reader),
                customData = customData,
                optOut = optOut
            )
        }
        // Reached when a defaulted field was missing; for example, event_id present but no opt_out
        // leaves mask0 at -1 and not 4 = -5. The synthetic constructor takes the eight values plus
        // the mask and a marker. It is looked up on first need and stored in constructorRef for
        // later calls.
        val localConstructor: Constructor<FacebookPixelEventRequest.Event> = this.constructorRef
            ?: FacebookPixelEventRequest.Event::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                FacebookPixelEventRequest.UserData::class.java,
                FacebookPixelEventRequest.CustomData::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing mask tells the constructor which parameters to replace with defaults.
        // Required fields are still checked here, so a missing event_name throws before any object
        // is built.
        return localConstructor.newInstance(
            eventName ?: throw missingProperty("eventName", "event_name", reader),
            eventTime ?: throw missingProperty("eventTime", "event_time", reader),
            eventId,
            eventSourceUrl,
            actionSource ?: throw missingProperty("actionSource", "action_source", reader),
            userData ?: throw missingProperty("userData", "user_data", reader),
            customData,
            optOut,
            mask0,
            null
        )
    }

    /**
     * Writes all eight names in declaration order. Null values are passed to the nullable
     * adapters, and the writer's serializeNulls setting decides whether they appear in the output.
     */
    public override fun toJson(writer: JsonWriter, value_: FacebookPixelEventRequest.Event?):
        Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        eventNameAdapter.toJson(writer, value_.eventName)
        writer.name("event_time")
        eventTimeAdapter.toJson(writer, value_.eventTime)
        writer.name("event_id")
        eventIdAdapter.toJson(writer, value_.eventId)
        writer.name("event_source_url")
        eventIdAdapter.toJson(writer, value_.eventSourceUrl)
        writer.name("action_source")
        eventNameAdapter.toJson(writer, value_.actionSource)
        writer.name("user_data")
        userDataAdapter.toJson(writer, value_.userData)
        writer.name("custom_data")
        customDataAdapter.toJson(writer, value_.customData)
        writer.name("opt_out")
        optOutAdapter.toJson(writer, value_.optOut)
        writer.endObject()
    }

    /**
     * The capacity 53 is exactly the result's length: 21 for the prefix, 31 for the type name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(")
            .append("FacebookPixelEventRequest.Event").append(')') }
}
