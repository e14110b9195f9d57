/*
 * Reduce handler that casts its input to OpenThirdPartySolutionsAction and GlobalState, then
 * reports a profile view to the middleware with the loaded user properties. Any state other than
 * Loaded leads to no call.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class EltaLioHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as OpenThirdPartySolutionsAction
        state as GlobalState
        val userPropertiesState = state.userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.middleware.trackProfileView(userPropertiesState)
        }
    }
}
