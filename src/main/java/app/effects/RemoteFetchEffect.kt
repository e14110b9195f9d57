/*
 * On ChatAction.AuthorizationFailure, takes the daily activity sync worker state from
 * state.workersState and passes it to dailyActivitySyncMiddleware.restorePurchase, returning its
 * result.
 */
package app.effects

import redux.ReduxAction
import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoteFetchEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<ChatAction.AuthorizationFailure, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChatAction.AuthorizationFailure, state: GlobalState) =
        deps.dailyActivitySyncMiddleware.restorePurchase(state.workersState.dailyActivitySyncWorkerState)
}
