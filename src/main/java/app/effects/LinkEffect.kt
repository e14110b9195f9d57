/*
 * On ChatListScreenViewed, forwards the current chatState and the action's connectionStatus to
 * telneToMiddleware.logEvent, in that order.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LinkEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ChatListScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.ChatListScreenViewed,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.logEvent(state.chatState, action.connectionStatus)
    }
}
