/*
 * Holds a JSON object with "user_id" and "stream_user_id" strings and a "chat_list" array, all
 * non-null, which Moshi converts through a generated adapter.
 */
package com.jalvivo.obvibex.user.rest.models.business.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StreamChatInfoModel(
    @Json(name = "user_id")
    val jwtToken: String,
    @Json(name = "stream_user_id")
    val streamUserId: String,
    @Json(name = "chat_list")
    val chats: List<StreamChatModel>
)
