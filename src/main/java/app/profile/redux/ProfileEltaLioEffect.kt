/*
 * Reduce handler that, on RecoverySelected, passes the action's single limitation, the loaded user
 * properties and the consents state to selectEltaLio. Nothing happens until user properties reach
 * Loaded.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProfileEltaLioEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as RecoverySelected

        val loadState = state.userState.userPropertiesState
        if (loadState is LoadState.Loaded) {
            effects.middleware.selectEltaLio(action.limitation, loadState, state.consentsState)
        }
    }
}
