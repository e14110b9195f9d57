package app.steps.tracker

import app.band.state.BraceletsState
import app.lifecycle3.LifecycleState
import fitness.permissions.FitnessPermissionsUiState
import health.sync.model.FitnessTrackerConfig
import health.sync.model.HealthConnectSourceConfig
import health.sync.model.StepDataSourcesConfig
import stepTracker.availability.AvailabilityState

/**
 * Gives the step data sources a sync may use, as RefreshAggregatedStepsContinuation builds them:
 * Health Connect steps read/write while permitted and the app is visible, the bands' step points,
 * and whether the on-device tracker is supported.
 */
class StepTrackerConstants {
    fun getConfig(
        braceletsState: BraceletsState,
        fitnessPermissionsState: FitnessPermissionsUiState,
        availabilityState: AvailabilityState,
        lifecycleState: LifecycleState,
    ): StepDataSourcesConfig {
        val initialized = fitnessPermissionsState as? FitnessPermissionsUiState.Prepared.Initialized
        val isVisible = lifecycleState is LifecycleState.AppVisible
        return StepDataSourcesConfig(
            healthConnectConfig = HealthConnectSourceConfig(
                isStepsReadAllowed = initialized?.isReadPermissionGranted() == true && isVisible,
                isStepsWriteAllowed = initialized?.isWritePermissionGranted() == true && isVisible,
            ),
            fitnessTrackerConfig = FitnessTrackerConfig(
                braceletsState.healthData.dailySteps.values.flatMap { walkingData -> walkingData.stepsData.map { it.toStepsDataPoint() } },
            ),
            onDeviceTrackerSupported = availabilityState is AvailabilityState.Supported,
        )
    }
}
