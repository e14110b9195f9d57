/*
 * Converts between JSON objects and DownstreamMessageDto with Moshi, handing each field to an
 * adapter obtained once from the Moshi instance in the constructor. fromJson walks the object's
 * keys, keeps each decoded value in a local, and records in a bit mask which of the five defaulted
 * constructor parameters (i18n, pinned, shadowed, show_in_channel, thread_participants) were
 * present. When all five are present it calls the primary constructor; otherwise it calls the
 * Kotlin synthetic defaults constructor through reflection, whose lookup is cached in
 * constructorRef. toJson writes every property back under the same key names.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Nested values such as attachments, users, reactions and the quoted message are decoded with
 * whatever adapters the Moshi instance supplies for those types, so registering a different
 * adapter there changes how they parse.
 */
class DownstreamMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DownstreamMessageDto>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson; for example, "i18n" is index 7 and "extraData" is index 30.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments", "channel", "cid", "command", "created_at", "deleted_at", 
        "html", "i18n", "id", "latest_reactions", "mentioned_users", "own_reactions", "parent_id", "pin_expires", 
        "pinned", "pinned_at", "pinned_by", "quoted_message", "quoted_message_id", "reaction_counts", "reaction_scores", 
        "reply_count", "shadowed", "show_in_channel", "silent", "text", "thread_participants", "type", "updated_at", 
        "user", "extraData")

    private val listOfAttachmentDtoAdapter: JsonAdapter<List<AttachmentDto>> =
        moshi.adapter<List<AttachmentDto>>(Types.newParameterizedType(List::class.java,
            AttachmentDto::class.java), emptySet<Annotation>(), "attachments")

    private val nullableChannelInfoDtoAdapter: JsonAdapter<ChannelInfoDto?> =
        moshi.adapter<ChannelInfoDto?>(ChannelInfoDto::class.java, emptySet<Annotation>(),
            "channel")

    /**
     * Shared by cid, html, id, text and type, all of which must be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet<Annotation>(), "cid")

    /**
     * Shared by command, parent_id and quoted_message_id, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "command")

    /**
     * Used for created_at and updated_at, where a null result is rejected.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
        emptySet<Annotation>(), "created_at")

    /**
     * Shared by deleted_at, pin_expires and pinned_at.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter<Date?>(Date::class.java, emptySet<Annotation>(), "deleted_at")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet<Annotation>(), "i18n")

    /**
     * Used for both latest_reactions and own_reactions.
     */
    private val listOfDownstreamReactionDtoAdapter: JsonAdapter<List<DownstreamReactionDto>> =
        moshi.adapter<List<DownstreamReactionDto>>(Types.newParameterizedType(List::class.java,
            DownstreamReactionDto::class.java), emptySet<Annotation>(), "latest_reactions")

    /**
     * Used for both mentioned_users and thread_participants.
     */
    private val listOfDownstreamUserDtoAdapter: JsonAdapter<List<DownstreamUserDto>> =
        moshi.adapter<List<DownstreamUserDto>>(Types.newParameterizedType(List::class.java,
            DownstreamUserDto::class.java), emptySet<Annotation>(), "mentioned_users")

    /**
     * Shared by pinned, shadowed, show_in_channel and silent; a null result is rejected for each.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet<Annotation>(), "pinned")

    private val nullableDownstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto?> =
        moshi.adapter<DownstreamUserDto?>(DownstreamUserDto::class.java, emptySet<Annotation>(),
            "pinned_by")

    /**
     * Lets quoted_message hold a nested message of the same type, decoded through the adapter
     * Moshi returns for DownstreamMessageDto.
     */
    private val nullableDownstreamMessageDtoAdapter: JsonAdapter<DownstreamMessageDto?> =
        moshi.adapter<DownstreamMessageDto?>(DownstreamMessageDto::class.java,
            emptySet<Annotation>(), "quoted_message")

    /**
     * Shared by reaction_counts and reaction_scores; the value type is given as Integer so the
     * map's runtime type uses boxed ints.
     */
    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter<Map<String, Int>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, Integer::class.java), emptySet<Annotation>(), "reaction_counts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet<Annotation>(), "reply_count")

    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
        moshi.adapter<DownstreamUserDto>(DownstreamUserDto::class.java, emptySet<Annotation>(),
            "user")

    /**
     * Decodes extraData as a map of arbitrary JSON values.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet<Annotation>(), "extraData")

    @Volatile
    private var constructorRef: Constructor<DownstreamMessageDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DownstreamMessageDto)"

    /**
     * Reads one JSON object and builds the message from it. A required field that is present but
     * null fails immediately with unexpectedNull. A required field that never appears fails after
     * the object ends with missingProperty. Unknown keys are skipped, and if a key repeats, the
     * later value wins.
     */
    override fun fromJson(reader: JsonReader): DownstreamMessageDto? {
        var attachments: List<AttachmentDto>? = null
        var channel: ChannelInfoDto? = null
        var cid: String? = null
        var command: String? = null
        var createdAt: Date? = null
        var deletedAt: Date? = null
        var html: String? = null
        var i18n: Map<String, String>? = null
        var id: String? = null
        var latestReactions: List<DownstreamReactionDto>? = null
        var mentionedUsers: List<DownstreamUserDto>? = null
        var ownReactions: List<DownstreamReactionDto>? = null
        var parentId: String? = null
        var pinExpires: Date? = null
        // pinned, shadowed and showInChannel start as false rather than null, because reflection
        // cannot pass null into the primitive boolean parameters. When their mask bit stays set,
        // the synthetic constructor ignores the passed value and uses its own default.
        var pinned: Boolean? = false
        var pinnedAt: Date? = null
        var pinnedBy: DownstreamUserDto? = null
        var quotedMessage: DownstreamMessageDto? = null
        var quotedMessageId: String? = null
        var reactionCounts: Map<String, Int>? = null
        var reactionScores: Map<String, Int>? = null
        var replyCount: Int? = null
        var shadowed: Boolean? = false
        var showInChannel: Boolean? = false
        // silent has no default and no mask bit: if it is absent, both construction paths throw
        // missingProperty.
        var silent: Boolean? = null
        var text: String? = null
        var threadParticipants: List<DownstreamUserDto>? = null
        var type: String? = null
        var updatedAt: Date? = null
        var user: DownstreamUserDto? = null
        var extraData: Map<String, Any>? = null
        // Starts with every bit set. Each defaulted field clears its own bit (its constructor
        // parameter index) when read: bit 7 for i18n, 14 for pinned, 22 for shadowed, 23 for
        // show_in_channel and 26 for thread_participants. A set bit tells the synthetic
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch handles any key not in options; skipName and skipValue both must run
            // so the reader moves past the whole pair.
            when (reader.selectName(options)) {
                // For non-null fields, a literal JSON null is rejected here instead of being
                // stored as null.
                0 -> attachments = listOfAttachmentDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                // Nullable fields keep an explicit JSON null, which reads the same as an absent
                // key.
                1 -> channel = nullableChannelInfoDtoAdapter.fromJson(reader)
                2 -> cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cid", "cid",
                        reader)
                3 -> command = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                5 -> deletedAt = nullableDateAdapter.fromJson(reader)
                6 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
                        reader)
                7 -> {
                    i18n = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("i18n", "i18n", reader)
                    // 0xffffff7f has only bit 7 clear, so ANDing marks i18n as supplied and leaves
                    // every other bit as it was.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                9 -> latestReactions = listOfDownstreamReactionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latest_reactions", "latest_reactions",
                        reader)
                10 -> mentionedUsers = listOfDownstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mentioned_users", "mentioned_users",
                        reader)
                11 -> ownReactions = listOfDownstreamReactionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("own_reactions", "own_reactions",
                        reader)
                12 -> parentId = nullableStringAdapter.fromJson(reader)
                13 -> pinExpires = nullableDateAdapter.fromJson(reader)
                14 -> {
                    pinned = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pinned", "pinned", reader)
                    // Clears bit 14, the parameter index of pinned; an explicit null has already
                    // thrown above, so the bit is only cleared for a real value.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> pinnedAt = nullableDateAdapter.fromJson(reader)
                16 -> pinnedBy = nullableDownstreamUserDtoAdapter.fromJson(reader)
                17 -> quotedMessage = nullableDownstreamMessageDtoAdapter.fromJson(reader)
                18 -> quotedMessageId = nullableStringAdapter.fromJson(reader)
                19 -> reactionCounts = nullableMapOfStringIntAdapter.fromJson(reader)
                20 -> reactionScores = nullableMapOfStringIntAdapter.fromJson(reader)
                21 -> replyCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reply_count", "reply_count", reader)
                22 -> {
                    shadowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shadowed", "shadowed", reader)
                    // Clears bit 22 for shadowed.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    showInChannel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("show_in_channel", "show_in_channel",
                        reader)
                    // Clears bit 23 for show_in_channel.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> silent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("silent", "silent", reader)
                25 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                26 -> {
                    threadParticipants = listOfDownstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thread_participants",
                        "thread_participants", reader)
                    // Clears bit 26 for thread_participants.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                28 -> updatedAt = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updated_at", "updated_at", reader)
                29 -> user = downstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                30 -> extraData = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extraData", "extraData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run before building the result so the reader is positioned after the closing brace
        // even when construction later throws.
        reader.endObject()
        // 0xfb3fbf7f is -1 with bits 7, 14, 22, 23 and 26 cleared, which is exactly what remains
        // once all five defaulted fields were read. Example: JSON with everything except i18n
        // leaves bit 7 set, giving 0xfb3fbfff; that does not match, so the reflective path runs
        // and i18n takes its Kotlin default.
        if (mask0 == 0xfb3fbf7f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DownstreamMessageDto(
                attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
                    reader),
                channel = channel,
                cid = cid ?: throw Util.missingProperty("cid", "cid", reader),
                command = command,
                created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
                deleted_at = deletedAt,
                html = html ?: throw Util.missingProperty("html", "html", reader),
                i18n = i18n as Map<String, String>,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                latest_reactions = latestReactions ?: throw Util.missingProperty("latest_reactions",
                    "latest_reactions", reader),
                mentioned_users = mentionedUsers ?: throw Util.missingProperty("mentioned_users",
                    "mentioned_users", reader),
                own_reactions = ownReactions ?: throw Util.missingProperty("own_reactions",
                    "own_reactions", reader),
                parent_id = parentId,
                pin_expires = pinExpires,
                pinned = pinned!!,
                pinned_at = pinnedAt,
                pinned_by = pinnedBy,
                quoted_message = quotedMessage,
                quoted_message_id = quotedMessageId,
                reaction_counts = reactionCounts,
                reaction_scores = reactionScores,
                reply_count = replyCount ?: throw Util.missingProperty("reply_count", "reply_count",
                    reader),
                shadowed = shadowed!!,
                show_in_channel = showInChannel!!,
                silent = silent ?: throw Util.missingProperty("silent", "silent", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                thread_participants = threadParticipants as List<DownstreamUserDto>,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                updated_at = updatedAt ?: throw Util.missingProperty("updated_at", "updated_at", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                extraData = extraData ?: throw Util.missingProperty("extraData", "extraData",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    DownstreamMessageDto::class.java.getDeclaredConstructor(List::class.java,
                    ChannelInfoDto::class.java, String::class.java, String::class.java, Date::class.java,
                    Date::class.java, String::class.java, Map::class.java, String::class.java, List::class.java,
                    List::class.java, List::class.java, String::class.java, Date::class.java, Boolean::class.javaPrimitiveType,
                    Date::class.java, DownstreamUserDto::class.java, DownstreamMessageDto::class.java, String::class.java,
                    Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
                    String::class.java, Date::class.java, DownstreamUserDto::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // DefaultConstructorMarker slot. Defaulted fields are passed as read, which may be
            // null for i18n and threadParticipants; the constructor replaces any whose mask bit is
            // set. Required fields still throw missingProperty here, so a missing default only
            // takes this path and never excuses a missing required field.
            return localConstructor.newInstance(
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                channel,
                cid ?: throw Util.missingProperty("cid", "cid", reader),
                command,
                createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
                deletedAt,
                html ?: throw Util.missingProperty("html", "html", reader),
                i18n,
                id ?: throw Util.missingProperty("id", "id", reader),
                latestReactions ?: throw Util.missingProperty("latest_reactions", "latest_reactions",
                    reader),
                mentionedUsers ?: throw Util.missingProperty("mentioned_users", "mentioned_users", reader),
                ownReactions ?: throw Util.missingProperty("own_reactions", "own_reactions", reader),
                parentId,
                pinExpires,
                pinned,
                pinnedAt,
                pinnedBy,
                quotedMessage,
                quotedMessageId,
                reactionCounts,
                reactionScores,
                replyCount ?: throw Util.missingProperty("reply_count", "reply_count", reader),
                shadowed,
                showInChannel,
                silent ?: throw Util.missingProperty("silent", "silent", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                threadParticipants,
                type ?: throw Util.missingProperty("type", "type", reader),
                updatedAt ?: throw Util.missingProperty("updated_at", "updated_at", reader),
                user ?: throw Util.missingProperty("user", "user", reader),
                extraData ?: throw Util.missingProperty("extraData", "extraData", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property of value_ as one JSON object, in the same key order as options. A null
     * value_ throws NullPointerException instead of writing JSON null; callers needing nulls must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DownstreamMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable properties are still given their names; whether a null value then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("attachments")
        listOfAttachmentDtoAdapter.toJson(writer, value_.attachments)
        writer.name("channel")
        nullableChannelInfoDtoAdapter.toJson(writer, value_.channel)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("command")
        nullableStringAdapter.toJson(writer, value_.command)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.created_at)
        writer.name("deleted_at")
        nullableDateAdapter.toJson(writer, value_.deleted_at)
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.name("i18n")
        // i18n is written like any other property, so a value produced by the constructor's
        // default is serialized as if it had been in the input.
        mapOfStringStringAdapter.toJson(writer, value_.i18n)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("latest_reactions")
        listOfDownstreamReactionDtoAdapter.toJson(writer, value_.latest_reactions)
        writer.name("mentioned_users")
        listOfDownstreamUserDtoAdapter.toJson(writer, value_.mentioned_users)
        writer.name("own_reactions")
        listOfDownstreamReactionDtoAdapter.toJson(writer, value_.own_reactions)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value_.parent_id)
        writer.name("pin_expires")
        nullableDateAdapter.toJson(writer, value_.pin_expires)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value_.pinned)
        writer.name("pinned_at")
        nullableDateAdapter.toJson(writer, value_.pinned_at)
        writer.name("pinned_by")
        nullableDownstreamUserDtoAdapter.toJson(writer, value_.pinned_by)
        writer.name("quoted_message")
        // A quoted message is written through the nested adapter, which for a DownstreamMessageDto
        // repeats this same object layout one level deeper.
        nullableDownstreamMessageDtoAdapter.toJson(writer, value_.quoted_message)
        writer.name("quoted_message_id")
        nullableStringAdapter.toJson(writer, value_.quoted_message_id)
        writer.name("reaction_counts")
        nullableMapOfStringIntAdapter.toJson(writer, value_.reaction_counts)
        writer.name("reaction_scores")
        nullableMapOfStringIntAdapter.toJson(writer, value_.reaction_scores)
        writer.name("reply_count")
        // reply_count is written as a plain number; fromJson requires it to be present and
        // non-null, so output from here can be read back.
        intAdapter.toJson(writer, value_.reply_count)
        writer.name("shadowed")
        booleanAdapter.toJson(writer, value_.shadowed)
        writer.name("show_in_channel")
        booleanAdapter.toJson(writer, value_.show_in_channel)
        writer.name("silent")
        booleanAdapter.toJson(writer, value_.silent)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("thread_participants")
        listOfDownstreamUserDtoAdapter.toJson(writer, value_.thread_participants)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("updated_at")
        dateAdapter.toJson(writer, value_.updated_at)
        writer.name("user")
        downstreamUserDtoAdapter.toJson(writer, value_.user)
        writer.name("extraData")
        // extraData is written under its own key and not merged into the top-level object,
        // matching how fromJson reads it from the "extraData" key.
        mapOfStringAnyAdapter.toJson(writer, value_.extraData)
        // Closes the object opened at the start; every property above must be written between
        // beginObject and endObject for the JSON to be valid.
        writer.endObject()
    }
}
