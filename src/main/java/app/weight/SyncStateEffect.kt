/*
 * After WeightAction.Loaded, calls onSyncFinished with the weight screen state and the user's load
 * state taken from GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncStateEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // Only Loaded actions may reach this handler; any other action fails this cast.
        val action = action as WeightAction.Loaded
        val fullState = state as GlobalState
        actions.syncActions.onSyncFinished(
            weightScreenState = fullState.healthMetricsState
                .weightState.weightScreenState,
            userLoadState = fullState.userState
                .loadState
        )
    }
}
