/*
 * Returns true once the remote configs state is anything other than ConfigState.Initial. No user
 * state is read.
 */
package profilesync

import app.chat.factory.GlobalState
import app.remoteconfig2.ConfigState

class IsUserNotLoading : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.remoteConfigState.remoteConfigsState !is ConfigState.Initial
    }
}
