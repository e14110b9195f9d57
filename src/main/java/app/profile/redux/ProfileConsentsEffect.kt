package app.profile.redux

import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileConsentsEffect<InputState, S, A>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as TrackCycleSwitchChanged
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            // Runs only with loaded properties. newValue is passed as useDrawOver.
            effects.profileHandler.saveGeneralPreferences(action.newValue, action.isInfoDialogNeeded)
        }
    }
}
