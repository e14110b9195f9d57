/*
 * Forwards each InAppMessageActionClicked action to the shared OneSignalHandler, passing the
 * message id and the possibly null action id unchanged; the global state is not read.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ActionClickedEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.InAppMessageActionClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.InAppMessageActionClicked, state: GlobalState) = sideEffects.middleware.onInAppMessageActionClicked(action.messageId, action.actionId)
}
