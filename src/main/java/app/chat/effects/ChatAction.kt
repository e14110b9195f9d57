/*
 * Defines the coach chat's actions; StreamChatReducer changes the chat state only for the load,
 * authorization and unread-count actions, and leaves it unchanged for the rest.
 */
package app.chat.effects

import chat2.StreamChatInfo
import redux.ReduxAction

/**
 * Actions of the coach chat: the requests ChatSideEffects turns into ChatRepository calls, and the
 * results the repository dispatches back.
 */
sealed interface ChatAction : ReduxAction {
    /**
     * The reducer shows Loading for this and for LoadChatInfoData alike.
     */
    data class InitializeAndLoadChatInfo(val attempt: Int = 0) : ChatAction
    data object LoadChatInfoData : ChatAction
    data object UpdateChatInfoData : ChatAction
    data object ResetChat : ChatAction
    /**
     * forceAuth drops the current connection before authorizing; nothing happens unless both chat
     * and user are loaded.
     */
    data class AuthorizeInChat(
        val forceAuth: Boolean = false,
        val closeAfterSuccess: Boolean = false,
    ) : ChatAction
    /**
     * Over an already loaded chat, this keeps its authorization state and unread count.
     */
    data class ChatInfoDataLoaded(val streamChatInfo: StreamChatInfo) : ChatAction
    data class ChatLoadingFailure(val error: Throwable) : ChatAction
    data object AuthorizedSuccessfully : ChatAction
    data class AuthorizationFailure(val error: Throwable) : ChatAction
    data class UpdateUnreadMessages(val unreadMessagesCount: Int) : ChatAction
    data class ActiveChatUpdated(val channelId: String?) : ChatAction
    data object ChatOpened : ChatAction
    data object ChatClosed : ChatAction
}
