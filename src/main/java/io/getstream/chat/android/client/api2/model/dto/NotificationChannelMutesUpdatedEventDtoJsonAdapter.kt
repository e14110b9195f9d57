/*
 * Converts the channel-mutes notification event between JSON and
 * NotificationChannelMutesUpdatedEventDto. fromJson reads one object and hands each recognised
 * name to the String, ExactDate or DownstreamUserDto adapter. It then calls the constructor
 * directly, because no field has a default and no bit mask or reflection is needed. toJson writes
 * the same three names in a fixed order. The sub-adapters are created once from the shared Moshi
 * instance and keep no per-call state.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate

internal class NotificationChannelMutesUpdatedEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationChannelMutesUpdatedEventDto>() {
    /**
     * Positions 0 to 2 here are the values selectName returns and must match the when branches in
     * fromJson.
     */
    private val options: Options = Options.of(
        "type",
        "created_at",
        "me",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val exactDateAdapter: JsonAdapter<ExactDate> =
        moshi.adapter(ExactDate::class.java, emptySet(), "created_at")

    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
        moshi.adapter(DownstreamUserDto::class.java, emptySet(), "me")

    override fun fromJson(reader: JsonReader): NotificationChannelMutesUpdatedEventDto {
        var type: String? = null
        var createdAt: ExactDate? = null
        var me: DownstreamUserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any of the three names throws Util.unexpectedNull
            // immediately; unrecognised names come back as -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }

                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )

                1 -> createdAt =
                    exactDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created_at",
                        "created_at",
                        reader
                    )

                2 -> me =
                    downstreamUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "me",
                        "me",
                        reader,
                    )
            }
        }
        reader.endObject()

        // A name absent from the object leaves its variable null, which throws
        // Util.missingProperty here. If a name appears twice, the last value read is kept.
        return NotificationChannelMutesUpdatedEventDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            created_at = createdAt ?: throw Util.missingProperty(
                "created_at",
                "created_at",
                reader
            ),
            me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    /**
     * A null DTO throws instead of emitting JSON null; wrapping the adapter with nullSafe handles
     * that case before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationChannelMutesUpdatedEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("created_at")
        exactDateAdapter.toJson(writer, value_.created_at)
        writer.name("me")
        downstreamUserDtoAdapter.toJson(writer, value_.me)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NotificationChannelMutesUpdatedEventDto)"
}
