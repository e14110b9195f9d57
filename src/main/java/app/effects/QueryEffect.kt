/*
 * On ChatAction.ChatInfoDataLoaded, hands the current chatState to
 * dailyActivitySyncMiddleware.trackPurchaseEvent and returns its result; the action's own fields
 * are not read.
 */
package app.effects

import redux.ReduxAction
import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class QueryEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<ChatAction.ChatInfoDataLoaded, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ChatAction.ChatInfoDataLoaded,
        state: GlobalState,
    ) = deps.dailyActivitySyncMiddleware.trackPurchaseEvent(state.chatState)
}
