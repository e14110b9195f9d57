package app.chat.effects

import app.di.factory4.PridaTroState
import chat2.StreamChatInfo
import connectivity.ConnectionState2
import user.User2 as User

/**
 * The chat calls ChatSideEffects makes; each reports its outcome as a dispatched ChatAction.
 */
interface ChatRepository {
    suspend fun persistChatState(state: StreamChatState.Loaded)
    suspend fun syncAuthorization(isReauthorizing: Boolean, connectionState: ConnectionState2)
    suspend fun observeEvents()
    suspend fun fetchChatSettings(pridaTroState: PridaTroState)
    suspend fun openStreamChat(chatInfo: StreamChatInfo, user: User, isReauthorizing: Boolean)
}
