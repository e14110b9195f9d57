/*
 * On HealthDataReceived, hands the received daily steps to the data middleware's saveSyncedData.
 * The current steps tracker state and hardware state go with them, both read from the state passed
 * to this reduce call.
 */
package app.chat.state2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncDataLoadEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as BandAction2.HealthDataAction.HealthDataReceived
        state as GlobalState

        services.stepTrackerDataMiddleware.saveSyncedData(
            data = action.dailyHealthData.dailySteps,
            stepTrackerState = state.healthMetricsState.localMetricsState.stepsMetricsState,
            hardwareState = state.hardwareState,
        )
    }
}
