/*
 * Reduce handler that casts its input to LimitationsConsentsViewed and GlobalState, then asks the
 * profile middleware to show the consents dialog. It does this only when user properties are
 * Loaded, and a cast to the wrong type throws ClassCastException.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class BackClickedHandler<InputState, S : Any, A>(
    private val viewModel: ProfileEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as LimitationsConsentsViewed
        state as GlobalState
        val userPropertiesState = state.userState.userPropertiesState
        if (userPropertiesState is LoadState.Loaded) {
            viewModel.middleware.showConsentsDialog(userPropertiesState)
        }
    }
}
