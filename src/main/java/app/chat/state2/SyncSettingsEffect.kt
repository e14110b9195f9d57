/*
 * On RemoveStepDataPoint, passes the action's data point to the data middleware's syncDistances.
 * The current steps tracker, Health Connect and app-mode lifecycle states go with it. A different
 * action type throws at the cast.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncSettingsEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.RemoveStepDataPoint
        state as GlobalState

        services.stepTrackerDataMiddleware.syncDistances(
            stepTrackerData = action.stepDataPoint,
            stepTrackerState = state.healthMetricsState.localMetricsState.stepsMetricsState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycleState = state.appModeLifecycleState,
        )
    }
}
