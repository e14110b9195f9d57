package app.chat.effects

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ChatCategoryEffect<State, S, A>(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.LoadChatInfoData, GlobalState> {
    /**
     * Fetches chat settings from the current web tags; the action payload is ignored.
     */
    override suspend fun reduce(action: ChatAction.LoadChatInfoData, state: GlobalState) {
        owner.chatMiddleware.fetchChatSettings(state.pridaTroState)
    }
}
