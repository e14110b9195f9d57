package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards only the viewed message id to the handler.
 */
class ViewedEffect<InputState, S : GlobalState, A : OneSignalAction.InAppMessageViewed>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.onInAppMessageViewed(action.messageId)
}
