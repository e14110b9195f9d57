package app.user.mapper

import chat2.Chat
import chat2.ChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.user.rest.models.business.chat.StreamChatInfoModel

/**
 * Maps the server's stream chat info to the domain ChatInfo (StreamChatInfoRepositoryImpl). The
 * server's chat list names no status: a chat it lists for the user is ACTIVE.
 */
internal class StreamChatInfoMapper {

    fun map(info: StreamChatInfoModel): ChatInfo = ChatInfo(
        jwtToken = info.jwtToken,
        streamUserId = info.streamUserId,
        chats = info.chats.map { chat ->
            Chat(
                chatId = chat.chatId,
                type = StreamChatType.valueOf(chat.type.name),
                activeStatus = ChatActiveStatus.ACTIVE,
            )
        },
    )
}
