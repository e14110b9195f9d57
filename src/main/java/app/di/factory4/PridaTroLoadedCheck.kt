/*
 * Decides whether the store is in the loadPridaTro state: user properties must be loaded, and web
 * tags must either be unfetched (Initial) or have last failed.
 */
package app.di.factory4

import app.chat.factory.GlobalState
import profilesync.LoadState

class PridaTroLoadedCheck : (GlobalState) -> Boolean {

    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.userState.userPropertiesState is LoadState.Loaded
                &&
                (globalState.pridaTroState is PridaTroState.Initial
                        || globalState.pridaTroState is PridaTroState.Resolved.Error)
    }
}
