/*
 * Reduce handler for ResetEltaLio that asks the profile middleware to load the step goal. It makes
 * the call only when user properties are Loaded, and passes no arguments.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class ResetEltaLioHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ResetEltaLio
        state as GlobalState
        val userPropertiesState = state.userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.middleware.loadStepGoal()
        }
    }
}
