package app.collections

import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 * The identity the activity history is reloaded on: the id of the loaded user, null before one
 * is loaded.
 */
class ActivityHistorySyncIdentityMapper : (GlobalState) -> Long? {
    override fun invoke(state: GlobalState): Long? =
        (state.userState.userPropertiesState as? LoadState.Loaded)?.user?.id
}
