/*
 * Reducer for UpdateStepDataPoint. It hands the updated data point to syncMetrics on the data
 * middleware, together with three slices of the current state: the steps metrics state, the health
 * connect state and the app mode lifecycle state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import healthmetrics.StepsAction

class HandleSyncAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepsAction.UpdateStepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepsAction.UpdateStepDataPoint, state: GlobalState) {
        owner.stepTrackerDataMiddleware.syncMetrics(
            action.updatedStepDataPoint,
            state.healthMetricsState.localMetricsState.stepsMetricsState,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState
        )
    }
}
