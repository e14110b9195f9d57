/*
 * Holds the health metrics part of the app state. Every field has a default, so
 * HealthMetricsState() is a complete starting state with Initial permission and availability
 * states.
 */
package healthmetrics

import stepTracker.availability.AvailabilityState
import customactivity.CustomActivityState
import fitness.permissions.FitnessPermissionsUiState

data class HealthMetricsState(
    val localMetricsState: LocalMetricsState = LocalMetricsState(),
    val healthConnectState: FitnessPermissionsUiState =
        FitnessPermissionsUiState.Initial,
    val onDeviceStepTrackerState: AvailabilityState = AvailabilityState.Initial,
    val customActivityState: CustomActivityState = CustomActivityState()
)
