package chatdata

import chat2.ChatInfo
import usecase.Result

/**
 * The user's stream chat info: its token, stream user id and chats (GetStreamChatInfoUseCase).
 */
interface ChatRepository {
    suspend fun getChatInfo(): Result<ChatInfo>
}
