/*
 * Folds each KillSwitchAction into a new KillSwitchState as a pure function. Remote results set
 * the kill switch set and its status, while debug actions edit the override map. Single-entry
 * edits and clearing are ignored until a loaded state exists.
 */
package app.singleton

import app.singleton.RemoteSelmeLiaStatus.FailedToLoadStatus
import app.singleton.RemoteSelmeLiaStatus.LoadedStatus

/*
 description:
 - processes kill switch actions and updates the state accordingly
 - keeps the remote kill switches and the debug overrides together in the loaded state
 */
internal class KillSwitchReducer : (KillSwitchState, KillSwitchAction) -> KillSwitchState {

    /**
     * Remote load results never touch debug overrides. Only the two remote results and
     * DebugSelmeLiaLoaded turn InitialState into LoadedState.
     */
    override fun invoke(lastState: KillSwitchState, action: KillSwitchAction): KillSwitchState =
        when (action) {

            is KillSwitchAction.SelmeLiaLoaded -> {
                // A later successful load replaces the whole remote set, and copy keeps
                // debugOverrides as they were.
                if (lastState is KillSwitchState.LoadedState) {
                    lastState.copy(
                        selmeLia = action.selmeLia,
                        remoteSelmeLiaStatus = LoadedStatus
                    )
                } else {
                    // From InitialState the new state starts with no debug overrides.
                    KillSwitchState.LoadedState(
                        selmeLia = action.selmeLia,
                        remoteSelmeLiaStatus = LoadedStatus
                    )
                }
            }

            is KillSwitchAction.SelmeLiaLoadingFailed -> {
                if (lastState is KillSwitchState.LoadedState) {
                    // The previous remote set is kept on failure, so isAvailable still answers
                    // from the last successful load.
                    lastState.copy(remoteSelmeLiaStatus = FailedToLoadStatus(error = action.error))
                } else {
                    // A failure before any load gives an empty remote set, so lookups fall through
                    // to overrides or fallbackAvailability.
                    KillSwitchState.LoadedState(remoteSelmeLiaStatus = FailedToLoadStatus(error = action.error))
                }
            }

            is EnableDebugKillSwitch -> {
                if (lastState is KillSwitchState.LoadedState) {
                    // Adding a pair replaces any existing entry; for example, {A=false} plus (A to
                    // true) gives {A=true}.
                    lastState.copy(debugOverrides = lastState.debugOverrides + (action.killSwitch to true))
                } else {
                    // An override sent before any load is dropped, not queued.
                    lastState
                }
            }

            is DisableDebugKillSwitch -> {
                if (lastState is KillSwitchState.LoadedState) {
                    lastState.copy(debugOverrides = lastState.debugOverrides + (action.killSwitch to false))
                } else {
                    lastState
                }
            }

            is DebugSelmeLiaLoaded -> {
                if (lastState is KillSwitchState.LoadedState) {
                    // Replaces the map outright instead of merging, so entries missing from the
                    // action are lost.
                    lastState.copy(debugOverrides = action.debugOverrides)
                } else {
                    KillSwitchState.LoadedState(debugOverrides = action.debugOverrides)
                }
            }

            // Matched by equality, since ResetKillSwitchOverrides is a single data object.
            ResetKillSwitchOverrides -> {
                if (lastState is KillSwitchState.LoadedState) {
                    lastState.copy(debugOverrides = emptyMap())
                } else {
                    lastState
                }
            }
        }
}
