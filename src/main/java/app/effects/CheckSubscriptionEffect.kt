package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Registered explicitly for ChatLoaded, and passes only the chat state to purchase tracking.
 */
class CheckSubscriptionEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<SessionAction.ChatLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SessionAction.ChatLoaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.trackPurchaseEvent(chatState = state.chatState)
    }
}
