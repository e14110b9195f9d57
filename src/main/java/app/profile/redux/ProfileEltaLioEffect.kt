package app.profile.redux

import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileEltaLioEffect<InputState, S, A>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        // The cast throws for any action other than RecoverySelected.
        action as RecoverySelected

        val loadState = state.userState.userPropertiesState
        // The selection is ignored until user properties are loaded.
        if (loadState is LoadState.Loaded) {
            effects.profileHandler.selectEltaLio(action.limitation, loadState, state.consentsState)
        }
    }
}
