package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProfileCompleteEffect<InputState, S, A>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        // The cast throws for other actions. finishProfile takes any load state.
        action as LogOutCancelClickedAction
        effects.profileHandler.finishProfile(state.userState.userPropertiesState)
    }
}
