package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Registered explicitly for ChatLoaded, and passes only the chat state to purchase tracking.
 */
class CheckSubscriptionEffect<InputState, S, A>(
    private val store: TelneToMibeRio
) : ReduceHandler<SessionAction.ChatLoaded, GlobalState, S, A> {
    override suspend fun reduce(action: SessionAction.ChatLoaded, state: GlobalState) {
        store.dailyActivitySyncMiddleware.trackPurchaseEvent(chatState = state.chatState)
    }
}
