/*
 * On WelcomeBackPopupViewed, asks the middleware to hide the welcome-back popup. Neither the
 * action's fields nor the state are read.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LogoutHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.WelcomeBackPopupViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.WelcomeBackPopupViewed, state: GlobalState) {
        with(store.middleware) {
            hideWelcomeBackPopup()
        }
    }
}
