/*
 * Converts StreamChatModel to and from JSON. The string goes through Moshi's String adapter, and
 * the type field goes through whatever adapter Moshi supplies for StreamChatTypeModel. fromJson
 * collects both values into nullable locals while scanning keys, then builds the model after
 * endObject. toJson writes chat_id first, then type.
 */
package com.jalvivo.obvibex.user.rest.models.business.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StreamChatModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamChatModel>() {

    /**
     * Indexes 0 and 1 match the when branches in fromJson, so this order must stay in step with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "type")

    private val chatIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chatId")
    private val typeAdapter: JsonAdapter<StreamChatTypeModel> =
        moshi.adapter(StreamChatTypeModel::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): StreamChatModel {
        reader.beginObject()

        var chatId: String? = null
        var type: StreamChatTypeModel? = null

        // An explicit JSON null for a known key throws at once via unexpectedNull, while an absent
        // key is caught only by missingProperty below.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> chatId = chatIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("chatId", "chat_id", reader)
                1 -> type = typeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"chat_id":"c1","extra":1} skips "extra", leaves type null and throws
        // missingProperty for "type".
        return StreamChatModel(
                chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamChatModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        chatIdAdapter.toJson(writer, value.chatId)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamChatModel)"
}
