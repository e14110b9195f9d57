package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class SaveUserParametersHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler {
    /**
     * Acts only when user properties are Loaded; oldUser comes from state, newUser from the
     * action, and both isImperial and measurementSystem are sent.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as SaveUserParameters
        state as GlobalState
        val userState = state.userState
        val userPropertiesState = userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.repository.saveUserParameters(
                section = action.section,
                oldUser = userPropertiesState.user,
                newUser = action.user,
                isImperial = action.isImperial,
                measurementSystem = userState.measurementSystem
            )
        }
    }
}
