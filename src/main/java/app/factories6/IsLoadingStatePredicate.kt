/*
 * True once kill-switch state is LoadedState and its remote fetch has either loaded or failed.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.singleton.KillSwitchState
import app.singleton.RemoteSelmeLiaStatus

class IsLoadingStatePredicate :
    Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        val selmeLiaState: KillSwitchState = globalState.selmeLiaState
        // Any other remote status, or a state that is not loaded, gives false; LoadedState with
        // FailedToLoadStatus gives true.
        return selmeLiaState is KillSwitchState.LoadedState &&
            (
                selmeLiaState.remoteSelmeLiaStatus is RemoteSelmeLiaStatus.FailedToLoadStatus ||
                    selmeLiaState.remoteSelmeLiaStatus is RemoteSelmeLiaStatus.LoadedStatus
                )
    }
}
