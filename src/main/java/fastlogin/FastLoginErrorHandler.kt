/*
 * When the enter-email screen is viewed, opens the inbox selector through the middleware for that
 * action's source. The state is not read.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FastLoginErrorHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.EnterEmailScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.EnterEmailScreenViewed, state: GlobalState) {
        with(store.middleware) {
            openInboxSelector(action.source)
        }
    }
}
