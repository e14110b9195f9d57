/*
 * Runs when LogOutConfirmedAction is dispatched and saves the current user properties state
 * through the ProfileHandler held by ProfileEffects. The state goes through as is, with no check
 * that it is loaded, and the action itself is not read.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class LogOutCancelClickedEffects(
    private val middleware: ProfileEffects,
) : ReduceHandler<LogOutConfirmedAction, GlobalState, ReduxAction> {
    override suspend fun reduce(action: LogOutConfirmedAction, state: GlobalState) {
        middleware.middleware.saveProfileSection(state.userState.userPropertiesState)
    }
}
