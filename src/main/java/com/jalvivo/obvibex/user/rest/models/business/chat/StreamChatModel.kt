/*
 * Holds one chat entry: a required "chat_id" string and a required "type" value of
 * StreamChatTypeModel, both converted by Moshi.
 */
package com.jalvivo.obvibex.user.rest.models.business.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StreamChatModel(
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "type")
    val type: StreamChatTypeModel
)
