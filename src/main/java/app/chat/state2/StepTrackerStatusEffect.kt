/*
 * A StateHandler that takes only GlobalState and resyncs sessions from the hardware, on-device
 * tracker, Health Connect and user-property slices, making the same call as
 * HealthConnectPermissionChangeEffect.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class StepTrackerStatusEffect(private val store: StepTrackerFlowStore) : StateHandler<GlobalState> {
    override suspend fun handle(globalState: GlobalState) {
        store.stepTrackerDataMiddleware.syncSessions(
            hardwareState = globalState.hardwareState,
            onDeviceStepTrackerState = globalState.healthMetricsState.onDeviceStepTrackerState,
            healthConnectState = globalState.healthMetricsState.healthConnectState,
            profile = globalState.userState.userPropertiesState,
        )
    }
}
