/*
 * True only while the kill-switch state held in selmeLiaState is still InitialState.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.singleton.KillSwitchState

class FeatureFlagsPredicate : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.selmeLiaState is KillSwitchState.InitialState
    }
}
