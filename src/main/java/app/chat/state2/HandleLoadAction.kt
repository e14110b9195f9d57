/*
 * Reducer for TrimStepsHistoryToDefaultRange. It ignores the action's contents and calls
 * fetchSyncState on the data middleware with the current steps metrics state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import healthmetrics.StepsAction

class HandleLoadAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepsAction.TrimStepsHistoryToDefaultRange, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepsAction.TrimStepsHistoryToDefaultRange, state: GlobalState) {
        owner.stepTrackerDataMiddleware.fetchSyncState(
            state.healthMetricsState.localMetricsState.stepsMetricsState
        )
    }
}
