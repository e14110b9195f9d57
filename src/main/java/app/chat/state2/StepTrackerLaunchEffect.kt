/*
 * Handles AddStepDataPoint by passing the new data point to the data middleware's syncSteps,
 * together with the current steps metrics, the Health Connect state and the app-mode lifecycle, so
 * the point is synced against current state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class StepTrackerLaunchEffect(private val store: StepTrackerFlowStore) : ReduceHandler<StepsAction.AddStepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepsAction.AddStepDataPoint, globalState: GlobalState) {
        store.stepTrackerDataMiddleware.syncSteps(
            dataPoint = action.stepDataPoint,
            currentSteps = globalState.healthMetricsState.localMetricsState.stepsMetricsState,
            connectState = globalState.healthMetricsState.healthConnectState,
            appMode = globalState.appModeLifecycleState
        )
    }
}
