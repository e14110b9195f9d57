package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

/**
 * Handles UpdateStepDataPoint by passing the new point to the data middleware.
 */
class HandleSyncAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepsAction.UpdateStepDataPoint, GlobalState, ViewState> {
    override suspend fun reduce(action: StepsAction.UpdateStepDataPoint, state: GlobalState) {
        // Also passes the local metrics, Health Connect state and app mode lifecycle state; the
        // state itself is not changed.
        owner.stepTrackerDataMiddleware.syncMetrics(
            action.updatedStepDataPoint,
            state.healthMetricsState.localMetricsState.metrics,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState
        )
    }
}
