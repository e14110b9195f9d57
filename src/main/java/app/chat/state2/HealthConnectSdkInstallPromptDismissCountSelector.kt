package app.chat.state2

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

/**
 * Key of UpdateStepTrackerStatusOnHealthConnectPermissionChange: the Health Connect permissions
 * state, so a permission change runs the handler again.
 */
class HealthConnectSdkInstallPromptDismissCountSelector(private val kind: Int) : (GlobalState) -> FitnessPermissionsUiState {
    override fun invoke(globalState: GlobalState): FitnessPermissionsUiState =
        globalState.healthMetricsState.healthConnectState
}
