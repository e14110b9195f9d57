/*
 * Handles a keyed change by resyncing sessions from the whole GlobalState and not from the value
 * passed in. It sends the hardware, on-device tracker, Health Connect and user-property slices to
 * the data middleware, the same call StepTrackerStatusEffect makes.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import fitness.permissions.FitnessPermissionsUiState

class HealthConnectPermissionChangeEffect(private val store: StepTrackerFlowStore) : ConditionalEffectHandler<FitnessPermissionsUiState, GlobalState> {
    override suspend fun handle(oldAndNewPair: FitnessPermissionsUiState?, globalState: GlobalState) {
        store.stepTrackerDataMiddleware.syncSessions(
            hardwareState = globalState.hardwareState,
            onDeviceStepTrackerState = globalState.healthMetricsState.onDeviceStepTrackerState,
            healthConnectState = globalState.healthMetricsState.healthConnectState,
            profile = globalState.userState.userPropertiesState
        )
    }
}
