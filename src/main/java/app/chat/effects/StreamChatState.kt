package app.chat.effects

import chat2.Chat
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus

/**
 * The coach chat. Only Loaded carries the chat info, the authorization state and the unread
 * message count.
 */
sealed class StreamChatState {
    data object Initial : StreamChatState()
    data object Loading : StreamChatState()
    data class Loaded(
        val streamChatInfo: StreamChatInfo,
        val authorizationState: AuthorizationState,
        val unreadMessagesCount: Int,
    ) : StreamChatState()
    data class Error(val error: Throwable) : StreamChatState()
}

/** Unread messages of a loaded chat; 0 in any other state. */
fun StreamChatState.getUnreadMessagesCount(): Int =
    (this as? StreamChatState.Loaded)?.unreadMessagesCount ?: 0

/** True when the user has exactly one chat. */
fun StreamChatState.Loaded.hasSingleChat(): Boolean = streamChatInfo.chatInfo.chats.size == 1

/** The first ACTIVE chat, or null when none is active. */
fun StreamChatState.Loaded.findActiveChat(): Chat? =
    streamChatInfo.chatInfo.chats.firstOrNull { it.activeStatus == ChatActiveStatus.ACTIVE }

/** The property form of [hasSingleChat] that the chat list's step handlers read. */
val StreamChatState.Loaded.hasSingleChat: Boolean get() = hasSingleChat()
