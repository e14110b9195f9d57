package app.userauth.flow

import app.chat.factory.GlobalState
import profilesync.LoadState

class IsSyncDoneCondition : (GlobalState) -> Boolean {
    override fun invoke(
        globalState: GlobalState
    ): Boolean {
        // True only once user properties are Loaded and their createdAt is still unset (0L).
        return (globalState.userState.userPropertiesState is LoadState.Loaded && globalState.userState.userPropertiesState.user.createdAt == 0L)
    }
}
