/*
 * Converts StreamChatInfoModel to and from JSON for Moshi. fromJson walks the object's keys once
 * and matches each against options by index. It keeps each decoded value in a nullable local and
 * builds the model only after the closing brace. An explicit JSON null fails at once, while a
 * missing key is caught only at the end. toJson writes the three keys in a fixed order using the
 * same two delegate adapters.
 */
package com.jalvivo.obvibex.user.rest.models.business.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StreamChatInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamChatInfoModel>() {

    /**
     * The order of names here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so
     * reordering it would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "stream_user_id", "chat_list")

    /**
     * This one String adapter serves both "user_id" and "stream_user_id", in reading and in
     * writing.
     */
    private val jwtTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jwtToken")
    private val chatsAdapter: JsonAdapter<List<StreamChatModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StreamChatModel::class.java),
                emptySet(), "chats")

    override fun fromJson(reader: JsonReader): StreamChatInfoModel {
        reader.beginObject()

        var jwtToken: String? = null
        var streamUserId: String? = null
        var chats: List<StreamChatModel>? = null

        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> jwtToken = jwtTokenAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jwtToken", "user_id", reader)
                1 -> streamUserId = jwtTokenAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("streamUserId", "stream_user_id", reader)
                2 -> chats = chatsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("chats", "chat_list", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"user_id":"a","chat_list":[]} finishes the loop with streamUserId still null,
        // so missingProperty throws for stream_user_id here.
        return StreamChatInfoModel(
                jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "user_id", reader),
                streamUserId = streamUserId ?: throw Util.missingProperty("streamUserId", "stream_user_id", reader),
                chats = chats ?: throw Util.missingProperty("chats", "chat_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamChatInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        jwtTokenAdapter.toJson(writer, value.jwtToken)
        writer.name("stream_user_id")
        jwtTokenAdapter.toJson(writer, value.streamUserId)
        writer.name("chat_list")
        chatsAdapter.toJson(writer, value.chats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamChatInfoModel)"
}
