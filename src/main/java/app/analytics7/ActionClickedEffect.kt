package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * actionId may be null and is passed on unchanged along with messageId.
 */
class ActionClickedEffect<InputState, S : GlobalState, A : OneSignalAction.InAppMessageActionClicked>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.onInAppMessageActionClicked(action.messageId, action.actionId)
}
