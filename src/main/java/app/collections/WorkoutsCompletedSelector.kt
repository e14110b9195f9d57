package app.collections

import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 * Holds once the user is loaded, so the completed workouts are tracked on start.
 */
class WorkoutsCompletedSelector() : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.userState.userPropertiesState is LoadState.Loaded
}
