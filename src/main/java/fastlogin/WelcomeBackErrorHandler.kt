/*
 * On OpenEmailInboxWithSelector, opens login with password through the middleware for the action's
 * source. The state is not read, and the reducer leaves it unchanged.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class WelcomeBackErrorHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.OpenEmailInboxWithSelector, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.OpenEmailInboxWithSelector, state: GlobalState) {
        with(store.middleware) {
            openLoginWithPassword(action.source)
        }
    }
}
