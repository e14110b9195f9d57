package app.chat.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState
import redux.ReduxAction

/**
 * The chat's sign-in asked for again (the chat list's retry after an authorization error, the coach and companion
 * flows): the loaded user is authorized in the loaded chat as ChatLoadEffect does, the current connection dropped
 * first when forceAuth is set. Nothing happens while the chat or the user is not loaded.
 */
internal class ChatReauthorizeEffect(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.AuthorizeInChat, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ChatAction.AuthorizeInChat, state: GlobalState) {
        val chat = state.chatState as? StreamChatState.Loaded ?: return
        val user = state.userState.userPropertiesState as? LoadState.Loaded ?: return
        owner.chatMiddleware.openStreamChat(chat.streamChatInfo, user.user, action.forceAuth)
    }
}
