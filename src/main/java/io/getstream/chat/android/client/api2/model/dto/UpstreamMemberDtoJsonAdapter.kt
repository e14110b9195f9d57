/*
 * Converts between JSON objects and UpstreamMemberDto with Moshi. In fromJson, user and
 * shadow_banned are required and may not be null, and banned is optional. The other six fields
 * accept null or absence. A bit mask records whether banned was read. If it was, the DTO is built
 * with its normal constructor. If not, a cached, reflectively found constructor that takes the
 * mask is called, so the class's own default for banned applies. toJson always writes all nine
 * keys in a fixed order.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UpstreamMemberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpstreamMemberDto>() {

    /**
     * Each name's position is the index that selectName returns and the when branches in fromJson
     * match on, so order here and there must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "created_at",
        "updated_at", "invited", "invite_accepted_at", "invite_rejected_at", "shadow_banned",
        "banned", "channel_role")

    private val upstreamUserDtoAdapter: JsonAdapter<UpstreamUserDto> =
        moshi.adapter(UpstreamUserDto::class.java, emptySet(), "user")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "created_at")

    /**
     * The boxed Boolean type lets invited hold null, unlike booleanAdapter below, which serves the
     * non-null shadow_banned and banned.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "invited")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "shadow_banned")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "channel_role")

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored value visible to other
     * threads; threads that race may each look it up, but they store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpstreamMemberDto>? = null

    override fun fromJson(reader: JsonReader): UpstreamMemberDto {
        // shadowBanned starts as null so that absence can be detected, while banned starts as
        // false because its presence is tracked through mask0 instead.
        var shadowBanned: Boolean? = null
        var banned = false
        // All bits set means no defaulted parameter has been supplied yet.
        var mask0 = -1
        reader.beginObject()
        var user: UpstreamUserDto? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var invited: Boolean? = null
        var inviteAcceptedAt: Date? = null
        var inviteRejectedAt: Date? = null
        var channelRole: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = upstreamUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // Nullable fields take JSON null or absence alike and simply stay null.
                1 -> createdAt = nullableDateAdapter.fromJson(reader)
                2 -> {
                    updatedAt = nullableDateAdapter.fromJson(reader)
                }
                3 -> {
                    invited = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    inviteAcceptedAt = nullableDateAdapter.fromJson(reader)
                }
                5 -> {
                    inviteRejectedAt = nullableDateAdapter.fromJson(reader)
                }
                6 -> {
                    shadowBanned = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("shadow_banned", "shadow_banned", reader)
                }
                7 -> {
                    banned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banned", "banned", reader)
                    // Clearing bit 7 marks banned, the eighth constructor parameter, as supplied:
                    // -1 becomes 0xffffff7f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    channelRole = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when banned was read. For example, an object without
        // banned leaves mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpstreamMemberDto(
                user = user ?: throw Util.missingProperty("user", "user", reader),
                created_at = createdAt,
                updated_at = updatedAt,
                invited = invited,
                invite_accepted_at = inviteAcceptedAt,
                invite_rejected_at = inviteRejectedAt,
                shadow_banned = shadowBanned ?: throw Util.missingProperty("shadow_banned", "shadow_banned", reader),
                banned = banned,
                channel_role = channelRole
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes defaulted-params' masks)
            @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
            val localConstructor: Constructor<UpstreamMemberDto> = this.constructorRef ?:
                    UpstreamMemberDto::class.java.getDeclaredConstructor(UpstreamUserDto::class.java,
                    Date::class.java, Date::class.java, Boolean::class.javaObjectType, Date::class.java,
                    Date::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // With bit 7 still set in mask0, the constructor ignores the passed banned value of
            // false and uses the class's default. user and shadow_banned are still checked for
            // absence first.
            return localConstructor.newInstance(
                user ?: throw Util.missingProperty("user", "user", reader),
                createdAt,
                updatedAt,
                invited,
                inviteAcceptedAt,
                inviteRejectedAt,
                shadowBanned ?: throw Util.missingProperty("shadow_banned", "shadow_banned", reader),
                banned,
                channelRole,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpstreamMemberDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        upstreamUserDtoAdapter.toJson(writer, value.user)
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
        // Unlike the nullable fields, shadow_banned and banned are always written as booleans,
        // never null.
        booleanAdapter.toJson(writer, value.shadow_banned)
        writer.name("banned")
        booleanAdapter.toJson(writer, value.banned)
        writer.name("channel_role")
        nullableStringAdapter.toJson(writer, value.channel_role)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UpstreamMemberDto").append(')')
    }
}
