/*
 * Turns a WeightAction.RefreshAggregatedWeightData into a syncDataPoints call. It passes the
 * action's range, screen and source, plus the lifecycle, user load, scale, TelneToState and
 * permissions states from the GlobalState handed to reduce.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncRequestEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // If this handler is registered for another action type, this cast throws
        // ClassCastException.
        val action = action as WeightAction.RefreshAggregatedWeightData
        val fullState = state as GlobalState
        actions.syncActions.syncDataPoints(
            dateRangeMode = action.dateRange,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource,
            appModeLifecycleState = fullState.appModeLifecycleState,
            userLoadState = fullState.userState
                .loadState,
            scaleState = fullState.scaleState,
            telneToState = fullState.telneToState,
            permissionsState = fullState
                .healthMetricsState.permissionsState
        )
    }
}
