package app.chat.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ChatResetEffect(
    val owner: ChatSideEffects,
) : ReduceHandler<ChatAction.ResetChat, GlobalState, ReduxAction> {
    /**
     * Authorizes again from scratch: the current connection is dropped before connecting.
     */
    override suspend fun reduce(action: ChatAction.ResetChat, state: GlobalState) {
        owner.chatMiddleware.syncAuthorization(true, state.connectionState)
    }
}
