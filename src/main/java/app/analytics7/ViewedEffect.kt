/*
 * Reports an in-app message view by passing the action's message id to onInAppMessageViewed;
 * ActionClickedEffect reports clicks on those messages the same way.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ViewedEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.InAppMessageViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.InAppMessageViewed, state: GlobalState) = sideEffects.middleware.onInAppMessageViewed(action.messageId)
}
