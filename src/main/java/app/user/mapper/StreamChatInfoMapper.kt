package app.user.mapper

import app.user.rest.ChatServerInfo
import chat2.Chat
import chat2.ChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType

/**
 * Maps the server's stream chat info to the domain ChatInfo (StreamChatInfoRepositoryImpl). A chat
 * type or status the domain does not name becomes BUSINESS and UNDEFINED.
 */
class StreamChatInfoMapper {

    fun map(info: ChatServerInfo): ChatInfo = ChatInfo(
        jwtToken = info.jwtToken,
        streamUserId = info.streamUserId,
        chats = info.chats.map { chat ->
            Chat(
                chatId = chat.chatId,
                type = StreamChatType.entries.firstOrNull { it.name.equals(chat.type, ignoreCase = true) }
                    ?: StreamChatType.BUSINESS,
                activeStatus = ChatActiveStatus.entries.firstOrNull { it.name.equals(chat.activeStatus, ignoreCase = true) }
                    ?: ChatActiveStatus.UNDEFINED,
            )
        },
    )
}
