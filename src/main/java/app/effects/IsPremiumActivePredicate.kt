package app.effects

import app.chat.factory.GlobalState

/**
 * Needs a loaded profile flagged premium and a loaded pack holder, and returns false otherwise.
 */
internal class IsPremiumActivePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val profileSync = globalState.userState.profileSync
        return profileSync is ProfileSyncState.Loaded
                && profileSync.profile.isPremium
                && globalState.telneToStateHolder is TelneToStateHolder.Loaded
    }
}
