/*
 * Reduce handler that saves edited measurements only when user properties are Loaded. It hands the
 * middleware the section, the stored user from state, the edited user from the action, the
 * action's imperial flag and the measurement system held in state. Both the unit flag and the
 * stored system are passed side by side.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class SaveUserParametersHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as SaveUserParameters
        state as GlobalState
        val userState = state.userState
        val userPropertiesState = userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.middleware.saveMeasurements(
                action.section,
                userPropertiesState.user,
                action.user,
                action.isImperial,
                userState.measurementSystem
            )
        }
    }
}
