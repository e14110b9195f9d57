/*
 * On each InitializeAndLoadChatInfo action, asks the owner's chatMiddleware to sync authorization,
 * passing false and the current connectionState.
 */
package app.chat.effects

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import redux.ReduxAction

internal class ChatRefreshEffect(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.InitializeAndLoadChatInfo, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChatAction.InitializeAndLoadChatInfo, state: GlobalState) {
        owner.chatMiddleware.syncAuthorization(false, state.connectionState)
    }
}
