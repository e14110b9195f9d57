package app.analytics7

import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 * Supplies the key for the UpdateOneSignalTag handler registered in OneSignalSideEffects.
 */
class StartTimeSelector : (GlobalState) -> Long {
    override fun invoke(state: GlobalState): Long {
        // Falls back to 0 while the user data is not loaded yet
        val loaded = state.userState.userPropertiesState as? LoadState.Loaded
        return loaded?.user?.createdAt ?: 0L
    }
}
