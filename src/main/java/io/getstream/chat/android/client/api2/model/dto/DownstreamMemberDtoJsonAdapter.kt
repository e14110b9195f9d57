/*
 * Converts DownstreamMemberDto to and from JSON with Moshi, handing each field to a per-type
 * adapter created once in the constructor. Reading matches each key by its index in a fixed option
 * list, skips unknown keys, and records in a bit mask whether the two defaulted booleans were
 * supplied. When both are present, the primary constructor is called directly. Otherwise a
 * defaults constructor is found by reflection, cached, and called with the mask. Writing always
 * emits all nine keys in a fixed order.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class DownstreamMemberDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownstreamMemberDto>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson. Index 6 is
     * shadow_banned and index 7 is banned, which match bits 0x40 and 0x80 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "created_at",
            "updated_at",
            "invited",
            "invite_accepted_at",
            "invite_rejected_at",
            "shadow_banned",
            "banned",
            "channel_role")

    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
            moshi.adapter(DownstreamUserDto::class.java, emptySet(), "user")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "created_at")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "invited")

    /**
     * Adapter for the primitive type. A JSON null for shadow_banned or banned is not stored:
     * fromJson throws unexpectedNull instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "shadow_banned")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "channel_role")

    public override fun toString(): String = ("GeneratedJsonAdapter(" + "DownstreamMemberDto" + ")")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later reads that omit a
     * defaulted field skip getDeclaredConstructor. It is volatile so a constructor stored by one
     * thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DownstreamMemberDto>? = null

    public override fun fromJson(reader: JsonReader): DownstreamMemberDto {
        var invited: Boolean? = null
        // These are placeholders. If a key is absent, this value is still passed, but its mask bit
        // stays set, so the defaults constructor uses the declared default instead.
        var shadow_banned: Boolean = false
        var banned: Boolean = false
        reader.beginObject()
        // Starts with every bit set, and a bit is cleared when its parameter is read. Only bits 6
        // and 7 are ever cleared here.
        var mask = -1
        var user: DownstreamUserDto? = null
        var created_at: Date? = null
        var updated_at: Date? = null
        var invite_accepted_at: Date? = null
        var invite_rejected_at: Date? = null
        var channel_role: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The user field is required. An explicit null throws here, and a missing key
                // throws missingProperty when the object is built after the loop.
                0 -> user = downstreamUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                        "user", reader)
                1 -> created_at = nullableDateAdapter.fromJson(reader)
                2 -> updated_at = nullableDateAdapter.fromJson(reader)
                3 -> invited = nullableBooleanAdapter.fromJson(reader)
                4 -> invite_accepted_at = nullableDateAdapter.fromJson(reader)
                5 -> invite_rejected_at = nullableDateAdapter.fromJson(reader)
                6 -> {
                    shadow_banned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shadow_banned",
                            "shadow_banned", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    banned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banned",
                            "banned", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> channel_role = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if both booleans are read, -1 and ~0x40 and ~0x80 gives 0xffffff3f, so the
        // direct constructor runs. If banned is absent, the mask is 0xffffffbf and the reflective
        // path runs instead.
        if (mask == 0xffffff3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DownstreamMemberDto(user = user ?: throw Util.missingProperty("user", "user",
                    reader), created_at = created_at, updated_at = updated_at, invited = invited,
                    invite_accepted_at = invite_accepted_at, invite_rejected_at = invite_rejected_at,
                    shadow_banned = shadow_banned, banned = banned, channel_role = channel_role)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            val localConstructor: Constructor<DownstreamMemberDto> = this.constructorRef ?:
                    (DownstreamMemberDto::class.java.getDeclaredConstructor(DownstreamUserDto::class.java,
                    Date::class.java, Date::class.java, Boolean::class.javaObjectType, Date::class.java,
                    Date::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Arguments follow the declared parameter order, then the mask and a null marker. Each
            // set bit in the mask tells the constructor to replace that parameter with its
            // default.
            return localConstructor.newInstance(user ?: throw Util.missingProperty("user", "user",
                    reader),
                    created_at,
                    updated_at,
                    invited,
                    invite_accepted_at,
                    invite_rejected_at,
                    shadow_banned,
                    banned,
                    channel_role,
                    mask,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: DownstreamMemberDto?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. Null optional fields are passed
        // to their nullable adapters rather than being omitted.
        writer.beginObject()
        writer.name("user")
        downstreamUserDtoAdapter.toJson(writer, value.user)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.created_at)
        writer.name("updated_at")
        nullableDateAdapter.toJson(writer, value.updated_at)
        writer.name("invited")
        nullableBooleanAdapter.toJson(writer, value.invited)
        writer.name("invite_accepted_at")
        nullableDateAdapter.toJson(writer, value.invite_accepted_at)
        writer.name("invite_rejected_at")
        nullableDateAdapter.toJson(writer, value.invite_rejected_at)
        writer.name("shadow_banned")
        booleanAdapter.toJson(writer, value.shadow_banned)
        writer.name("banned")
        booleanAdapter.toJson(writer, value.banned)
        writer.name("channel_role")
        nullableStringAdapter.toJson(writer, value.channel_role)
        writer.endObject()
    }
}
