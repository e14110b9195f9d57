/*
 * Converts the channel-deleted notification event between JSON objects and
 * NotificationChannelDeletedEventDto through Moshi. fromJson walks the object once and hands each
 * recognised value to a per-type adapter built from the shared Moshi instance. It then builds the
 * DTO directly or, when a count field was absent, through a reflected constructor cached in
 * constructorRef. toJson writes all eight fields back under the same names.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.lang.reflect.Constructor

internal class NotificationChannelDeletedEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationChannelDeletedEventDto>() {
    @Volatile
    private var constructorRef: Constructor<NotificationChannelDeletedEventDto>? = null

    /**
     * selectName returns a name's position in this list, or -1 for names not listed. The order
     * here must stay in step with the when branches in fromJson and with mask bits 6 and 7.
     */
    private val options: Options = Options.of(
        "type",
        "created_at",
        "cid",
        "channel_type",
        "channel_id",
        "channel",
        "total_unread_count",
        "unread_channels",
    )

    /**
     * One String adapter serves type, cid, channel_type and channel_id; the field name argument is
     * used in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val exactDateAdapter: JsonAdapter<ExactDate> =
        moshi.adapter(ExactDate::class.java, emptySet(), "created_at")

    private val downstreamChannelDtoAdapter: JsonAdapter<DownstreamChannelDto> =
        moshi.adapter(DownstreamChannelDto::class.java, emptySet(), "channel")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total_unread_count")

    override fun fromJson(reader: JsonReader): NotificationChannelDeletedEventDto {
        var type: String? = null
        var createdAt: ExactDate? = null
        var cid: String? = null
        var channelType: String? = null
        var channelId: String? = null
        var channel: DownstreamChannelDto? = null
        // The counts start at 0 only as placeholders for an absent field; while the matching mask
        // bit stays set, the constructor uses the class default instead.
        var totalUnreadCount: Int? = 0
        var unreadChannels: Int? = 0
        // One bit per defaulted parameter; a cleared bit means the value was read from JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any known name throws Util.unexpectedNull at once. A name
            // that never appears is only detected after the object ends.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown value
                    // and the next hasNext sees the following name.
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

                2 -> cid =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cid",
                        "cid",
                        reader,
                    )

                3 -> channelType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel_type",
                        "channel_type",
                        reader
                    )

                4 -> channelId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel_id",
                        "channel_id",
                        reader,
                    )

                5 -> channel =
                    downstreamChannelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader,
                    )

                6 -> {
                    totalUnreadCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "total_unread_count",
                            "total_unread_count",
                            reader
                        )
                    // Clearing bit 6 marks total_unread_count as read: from -1 this gives -65, and
                    // -193 once bit 7 is cleared as well.
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    unreadChannels =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unread_channels",
                            "unread_channels",
                            reader
                        )
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        // On both construction paths, any required field still null from here on raises
        // Util.missingProperty naming that field.
        reader.endObject()

        // Bits 0 to 5 are never cleared, so this equals -193 only when both counts were present,
        // and the normal constructor is used without reflection. With only total_unread_count
        // present, mask0 is -65 and control falls through to the reflected path.
        if (mask0 == ((1 shl 6).inv() and (1 shl 7).inv())) {
            return NotificationChannelDeletedEventDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                created_at = createdAt ?: throw Util.missingProperty(
                    "created_at",
                    "created_at",
                    reader
                ),
                cid = cid ?: throw Util.missingProperty("cid", "cid", reader),
                channel_type = channelType ?: throw Util.missingProperty(
                    "channel_type",
                    "channel_type",
                    reader
                ),
                channel_id = channelId ?: throw Util.missingProperty("channel_id", "channel_id", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                total_unread_count = totalUnreadCount as Int,
                unread_channels = unreadChannels as Int
            )
        }

        // Some defaulted values are missing: use the synthetic constructor so the class defaults apply.
        val localConstructor: Constructor<NotificationChannelDeletedEventDto> =
            this.constructorRef ?: NotificationChannelDeletedEventDto::class.java.getDeclaredConstructor(
                String::class.java,
                ExactDate::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DownstreamChannelDto::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then mask0, whose set bits select class
        // defaults, then null for the marker parameter. Absent counts are still passed because
        // their int slots need a value.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            cid ?: throw Util.missingProperty("cid", "cid", reader),
            channelType ?: throw Util.missingProperty("channel_type", "channel_type", reader),
            channelId ?: throw Util.missingProperty("channel_id", "channel_id", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            totalUnreadCount,
            unreadChannels,
            mask0,
            null,
        )
    }

    /**
     * Writes every field in a fixed order whatever the input held, so a round trip emits both
     * counts even if the source JSON lacked them. A null DTO is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationChannelDeletedEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("created_at")
        exactDateAdapter.toJson(writer, value_.created_at)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("channel_type")
        stringAdapter.toJson(writer, value_.channel_type)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value_.channel_id)
        writer.name("channel")
        downstreamChannelDtoAdapter.toJson(writer, value_.channel)
        writer.name("total_unread_count")
        intAdapter.toJson(writer, value_.total_unread_count)
        writer.name("unread_channels")
        intAdapter.toJson(writer, value_.unread_channels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationChannelDeletedEventDto)"
}
