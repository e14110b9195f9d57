/*
 * On each LoadChatInfoData action, asks the owner's chatMiddleware to fetch chat settings for the
 * state's pridaTroState.
 */
package app.chat.effects

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import redux.ReduxAction

internal class ChatCategoryEffect(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.LoadChatInfoData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChatAction.LoadChatInfoData, state: GlobalState) {
        owner.chatMiddleware.fetchChatSettings(state.pridaTroState)
    }
}
