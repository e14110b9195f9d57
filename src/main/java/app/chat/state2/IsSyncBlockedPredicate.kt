/*
 * Reports sync as blocked when the assigned hardware is in Error, or is Loaded but has no band
 * config. Any other assigned-hardware state gives false.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import hardware.state.AssignedHardwareState

class IsSyncBlockedPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.hardwareState.assignedHardwareState is AssignedHardwareState.Error ||
            (globalState.hardwareState.assignedHardwareState is AssignedHardwareState.Loaded &&
                !globalState.hardwareState.hasBandConfig)
    }
}
