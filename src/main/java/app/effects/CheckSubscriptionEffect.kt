/*
 * On ChatAction.AuthorizedSuccessfully, calls the daily activity sync middleware's
 * trackPurchaseEvent with the chat state current at handling time; none of the action's own fields
 * are read.
 */
package app.effects

import redux.ReduxAction
import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CheckSubscriptionEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<ChatAction.AuthorizedSuccessfully, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChatAction.AuthorizedSuccessfully, state: GlobalState) {
        store.dailyActivitySyncMiddleware.trackPurchaseEvent(streamChatState = state.chatState)
    }
}
