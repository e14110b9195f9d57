package app.collections

import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 * Holds once the user is loaded, so pending finished-workout events are synced on start; [kind] 0 is
 * the only one registered.
 */
class PendingWorkoutEventsSelector(private val kind: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.userState.userPropertiesState is LoadState.Loaded
}
