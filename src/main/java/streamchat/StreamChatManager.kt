package streamchat

import app.result2.Result
import chat2.StreamChatInfo
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import java.util.Date
import user.User2

/**
 * The chat connection of the AI companion session, the push service and the daily progress
 * sync. The chat SDK here is a stand-in that sends nothing, so this keeps only the channel
 * that is connected; messages, feedback and the daily progress go nowhere.
 */
class StreamChatManager {

    /**
     * The channel id given to the last connect, null after disconnect.
     */
    @Volatile
    var connectedChannelId: String? = null
        private set

    suspend fun connect(cid: String) {
        connectedChannelId = cid
    }

    suspend fun disconnect() {
        connectedChannelId = null
        isUserConnected = false
        authorizedUserId = null
        ChatClient.instance().disconnect()
    }

    /**
     * Whether the chat user is connected (the no-argument connect), false after disconnect.
     */
    @Volatile
    var isUserConnected: Boolean = false
        private set

    suspend fun connect() {
        isUserConnected = true
    }

    /**
     * The stream user id of the last authorization, null after disconnect.
     */
    @Volatile
    var authorizedUserId: String? = null
        private set

    /**
     * Authorizes the user with the chat info's stream user id and token (the chat client connects
     * the user); the stand-in has no server to refuse it, so the chat user it answers with is empty.
     */
    internal suspend fun authorize(chatInfo: StreamChatInfo, user: User2): StreamChatAuthResult {
        authorizedUserId = chatInfo.chatInfo.streamUserId
        isUserConnected = true
        ChatClient.instance().connectUser(io.getstream.chat.android.models.User(chatInfo.chatInfo.streamUserId), chatInfo.chatInfo.jwtToken)
        return StreamChatAuthResult.Success(null)
    }

    /**
     * The channel of that id once a user is authorized; null before, as no channel can be read.
     */
    suspend fun queryChannel(chatId: String): Channel? =
        if (authorizedUserId != null) Channel(chatId) else null

    /**
     * No message reaches the stand-in, so an authorized user's chat has none unread; null before
     * authorization.
     */
    suspend fun fetchUnreadCount(chatId: String): Int? =
        if (authorizedUserId != null) 0 else null

    /**
     * The push token handed on for the chat's pushes, kept until the next one.
     */
    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }

    /**
     * Connects the signed-in user before a chat push is handled; the stand-in has no user to
     * connect.
     */
    suspend fun connectActiveUser() {
    }

    suspend fun sendMessage(message: String, label: String) {
    }

    suspend fun sendFeedback(cid: String, rating: String) {
    }

    /**
     * Sends the composed daily progress text to the user's chat and returns the message, created
     * locally now.
     */
    suspend fun sendDailyProgress(
        chatInfo: StreamChatInfo,
        user: User2,
        source: String,
        generateFakeData: Boolean,
    ): Result<Message> =
        Result.Success(Message().apply { createdLocallyAt = Date() })
}
