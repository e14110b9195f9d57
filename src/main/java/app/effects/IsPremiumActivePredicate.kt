package app.effects

import app.chat.factory.GlobalState
import profilesync.LoadState

/**
 * Needs a loaded profile, and returns false otherwise. (Its premium flag and pack holder stand
 * nowhere in the state.)
 */
internal class IsPremiumActivePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val profileSync = globalState.userState.userPropertiesState
        return profileSync is LoadState.Loaded
    }
}
