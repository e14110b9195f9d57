/*
 * On each UpdateChatInfoData action, starts the owner's chatMiddleware observing events. Neither
 * the action nor the state is read.
 */
package app.chat.effects

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import redux.ReduxAction

internal class ChatAuthorizeEffect(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.UpdateChatInfoData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChatAction.UpdateChatInfoData, state: GlobalState) {
        owner.chatMiddleware.observeEvents()
    }
}
