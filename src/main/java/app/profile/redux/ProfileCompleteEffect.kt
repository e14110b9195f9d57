/*
 * Reduce handler that, on LogOutCancelClickedAction, passes the user properties load state to
 * finishProfile as it is, without checking for Loaded.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProfileCompleteEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as LogOutCancelClickedAction
        effects.middleware.finishProfile(state.userState.userPropertiesState)
    }
}
