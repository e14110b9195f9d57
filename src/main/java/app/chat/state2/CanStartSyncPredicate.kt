/*
 * Decides whether step-stats sync can start. All four checks must pass: the sync worker is
 * Started, user properties are Loaded, the on-device tracker is Supported, and feature flags are
 * Loaded.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import profilesync.LoadState
import stepTracker.availability.AvailabilityState
import workers.sync.WorkerStatus

class CanStartSyncPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        // The && chain short-circuits, so the first failing check returns false and later slices
        // are not examined.
        return globalState.workersState.stepsStatsSyncWorkerState.status is WorkerStatus.Started &&
            globalState.userState.userPropertiesState is LoadState.Loaded &&
            globalState.healthMetricsState.onDeviceStepTrackerState is AvailabilityState.Supported &&
            globalState.featureFlagsState is FeatureFlagsState.Loaded
    }
}
