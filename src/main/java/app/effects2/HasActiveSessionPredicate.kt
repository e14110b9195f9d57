/*
 * Returns true only when remote config has finished loading and assigned hardware state is loaded;
 * if either is still pending, it gives false.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.remoteconfig2.ConfigState
import hardware.state.AssignedHardwareState

class HasActiveSessionPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        globalState.userState.currentUser()
        return globalState.remoteConfigState.state is ConfigState.Loaded && globalState.hardwareState.assignedHardwareState is AssignedHardwareState.LoadedState
    }
}
