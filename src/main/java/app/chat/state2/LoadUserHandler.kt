/*
 * State handler that calls syncSessions with four slices of GlobalState: hardware state, on-device
 * step tracker state, health connect state and user properties state. It makes the same call as
 * LoadChannelHandler and LoadMessageHandler.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadUserHandler<InputState>(
    private val owner: StepTrackerFlowStore,
) : StateHandler<GlobalState, StepTrackerEvents, ViewState> {
    override suspend fun handle(state: GlobalState) {
        owner.stepTrackerDataMiddleware.syncSessions(
            state.hardwareState,
            state.healthMetricsState.onDeviceStepTrackerState,
            state.healthMetricsState.healthConnectState,
            state.userState.userPropertiesState
        )
    }
}
