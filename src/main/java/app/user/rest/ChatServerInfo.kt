package app.user.rest

import com.squareup.moshi.Json

/**
 * The server's stream chat info for the user (ChatRestStore.getStreamChatInfo): the chat token,
 * the stream user id and the user's chats. Field names follow the other REST models' snake case.
 */
data class ChatServerInfo(
    @Json(name = "jwt_token") val jwtToken: String,
    @Json(name = "stream_user_id") val streamUserId: String,
    @Json(name = "chats") val chats: List<ChatServerItem> = emptyList(),
) {
    data class ChatServerItem(
        @Json(name = "chat_id") val chatId: String,
        @Json(name = "type") val type: String? = null,
        @Json(name = "active_status") val activeStatus: String? = null,
    )
}
