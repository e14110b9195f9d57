package app.chat.state2

import app.chat.factory.GlobalState
import hardware.state.AssignedHardwareState

/**
 * State of updateStepTrackerStatusOnAssignedHardwareAvailable: the assigned hardware is loaded
 * with a band config (the opposite of IsSyncBlockedPredicate's absent hardware).
 */
class DeviceTrackerHardwareSubscriptionStatusSelector(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.hardwareState.assignedHardwareState is AssignedHardwareState.Loaded &&
            globalState.hardwareState.hasBandConfig
}
