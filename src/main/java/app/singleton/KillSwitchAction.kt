/*
 * Sealed action family for the kill switch reducer; its nested members report remote load
 * outcomes.
 */
package app.singleton

import model.RemoteKillSwitch
import redux.ReduxAction

sealed interface KillSwitchAction : ReduxAction {
    data class SelmeLiaLoaded(val selmeLia: Set<RemoteKillSwitch>) : KillSwitchAction
    data class SelmeLiaLoadingFailed(val error: Throwable) : KillSwitchAction
}
