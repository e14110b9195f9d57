/*
 * Starts a sync for each WeightAction.Load, forwarding its date range, sync screen and sync source
 * together with the user's load state from GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncStartedEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // SyncScreenOpenEffect is one of the places that dispatch the Load actions handled here.
        val action = action as WeightAction.Load
        val fullState = state as GlobalState
        actions.syncActions.startSync(
            dateRangeMode = action.dateRange,
            userLoadState = fullState.userState
                .loadState,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource
        )
    }
}
