/*
 * On LoginWithPasswordClicked, opens the policy screen through the middleware with the current
 * user state and the action's source. The reducer separately resets fast login to Idle.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoginCompletedHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.LoginWithPasswordClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.LoginWithPasswordClicked, state: GlobalState) {
        with(store.middleware) {
            openPolicyScreen(
                userState = state.userState,
                source = action.source
            )
        }
    }
}
