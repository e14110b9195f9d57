/*
 * Checks the global state for whether the app's lifecycle reports it as in the background.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

internal data object HasPendingStatePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.appModeLifecycleState is LifecycleState.AppInBackground
    }
}
