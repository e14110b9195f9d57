/*
 * On WelcomeBackPopupClosed, asks the middleware to show the fast-login error. The action and
 * state carry nothing the call needs.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ClearSessionHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.WelcomeBackPopupClosed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.WelcomeBackPopupClosed, state: GlobalState) {
        with(store.middleware) {
            showFastLoginError()
        }
    }
}
