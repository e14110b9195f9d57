/*
 * Returns true only when the daily activity sync worker has Started, four other parts of the
 * global state are ready, and the hardware assignment has settled to Loaded or Error.
 */
package app.effects

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import hardware.state.AssignedHardwareState
import permissions.PermissionState
import profilesync.LoadState
import workers.sync.WorkerStatus

internal class CanSubmitPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        // Any worker status other than Started returns false before anything else is checked.
        return if (globalState.workersState.dailyActivitySyncWorkerState.status is WorkerStatus.Started) {
            val consents = globalState.consentsState

            // Each entry becomes null unless it is ready: a safe cast fails for any state that is
            // not Loaded, and consents are dropped when their list is empty. A size of 4 therefore
            // means all four are ready. For example, permissions that are not yet Loaded leave 3
            // entries and give false.
            listOfNotNull(
                globalState.userState.userPropertiesState as? LoadState.Loaded,
                globalState.featureFlagsState as? FeatureFlagsState.Loaded,
                globalState.permissionsState as? PermissionState.Loaded,
                if (consents.consents.isEmpty()) null else consents
            ).size == 4 && globalState.hardwareState.assignedHardwareState.let { assigned ->
                assigned is AssignedHardwareState.Loaded || assigned is AssignedHardwareState.Error
            }
        } else false
    }
}
