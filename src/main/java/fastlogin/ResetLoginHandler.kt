/*
 * On DeHashedEmailClicked, makes the middleware navigate back. The reducer leaves the fast-login
 * state unchanged for this event.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ResetLoginHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.DeHashedEmailClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.DeHashedEmailClicked, state: GlobalState) {
        with(store.middleware) {
            navigateBack()
        }
    }
}
