/*
 * A selector that returns the app-mode lifecycle state of the global state as is, without deriving
 * anything.
 */
package app.workout.state

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

class StateSelector : (GlobalState) -> LifecycleState {
    override operator fun invoke(globalState: GlobalState): LifecycleState {
        return globalState.appModeLifecycleState
    }
}
