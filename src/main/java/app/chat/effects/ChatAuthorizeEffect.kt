package app.chat.effects

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ChatAuthorizeEffect<State, S, A>(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.UpdateChatInfoData, GlobalState> {
    /**
     * Starts observing events whenever UpdateChatInfoData arrives; the action payload is unused.
     */
    override suspend fun reduce(action: ChatAction.UpdateChatInfoData, state: GlobalState) {
        owner.chatMiddleware.observeEvents()
    }
}
