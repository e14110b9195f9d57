/*
 * On LoadExtendedStepsDataIfNeeded, calls the data middleware's startSync with the current steps
 * tracker state and the action's sync screen and source; no other state is passed.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncResultEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.LoadExtendedStepsDataIfNeeded
        state as GlobalState
        services.stepTrackerDataMiddleware.startSync(
            stepTrackerState = state.healthMetricsState.localMetricsState.stepsMetricsState,
            syncScreen = action.syncScreen,
            syncSource = action.syncSource,
        )
    }
}
