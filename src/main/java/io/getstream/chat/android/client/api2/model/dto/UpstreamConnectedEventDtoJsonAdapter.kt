/*
 * Converts between JSON objects and UpstreamConnectedEventDto with Moshi, requiring all four keys:
 * type, created_at, me and connection_id. fromJson reads each value into a local and builds the
 * DTO only after the whole object is consumed. toJson writes the same four keys in a fixed order.
 * Both directions use field adapters that are looked up once, in the constructor.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UpstreamConnectedEventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpstreamConnectedEventDto>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at",
        "me", "connection_id")

    /**
     * This one String adapter serves both type and connection_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "created_at")

    private val upstreamUserDtoAdapter: JsonAdapter<UpstreamUserDto> =
        moshi.adapter(UpstreamUserDto::class.java, emptySet(), "me")

    override fun fromJson(reader: JsonReader): UpstreamConnectedEventDto {
        var type: String? = null
        var createdAt: Date? = null
        var me: UpstreamUserDto? = null
        var connectionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once; a key that never appears is
                // caught later by missingProperty. If a key repeats, the last value read wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                2 -> me = upstreamUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
                3 -> connectionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connection_id", "connection_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the object ends, so an object lacking me fails with
        // missingProperty even when the other three values were valid.
        return UpstreamConnectedEventDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            me = me ?: throw Util.missingProperty("me", "me", reader),
            connection_id = connectionId ?: throw Util.missingProperty("connection_id", "connection_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpstreamConnectedEventDto?) {
        if (value == null) {
            // This adapter cannot write null itself; a caller that needs to write a null value
            // must wrap it with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.created_at)
        writer.name("me")
        upstreamUserDtoAdapter.toJson(writer, value.me)
        writer.name("connection_id")
        stringAdapter.toJson(writer, value.connection_id)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UpstreamConnectedEventDto").append(')')
    }
}
