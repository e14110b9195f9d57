/*
 * Fetches chat info from the repository and repackages it as a StreamChatInfo of type MESSAGING.
 * On success each repository chat is rebuilt as a Chat, with its active status converted by enum
 * name. On failure the same error is passed on in a new Failure.
 */
package chat.streaminfo

import chatdata.ChatRepository
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import usecase.Result
import usecase.SimpleUseCase as UseCase

public class GetStreamChatInfoUseCase(
    private val chatRepository: ChatRepository
) : UseCase() {

    override suspend operator fun invoke(): Result<StreamChatInfo> =
        when (val result = chatRepository.getChatInfo()) {
            is Result.Success -> {
                val chatItems = result.value.chats.map {
                    Chat(
                        chatId = it.chatId,
                        type = it.type,
                        activeStatus = ChatActiveStatus.valueOf(it.activeStatus.name)
                    )
                }
                val chatInfo = ChatInfo(
                    jwtToken = result.value.jwtToken,
                    streamUserId = result.value.streamUserId,
                    chats = chatItems
                )
                Result.Success(StreamChatInfo(chatInfo, ChatType.MESSAGING))
            }
            is Result.Failure -> Result.Failure(result.error)
        }
}
