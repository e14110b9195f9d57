/*
 * On CheckInboxScreenViewed, opens the email inbox through the middleware for the action's source.
 * The fast-login state stays as it was.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class StartLoginHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.CheckInboxScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.CheckInboxScreenViewed, state: GlobalState) {
        with(store.middleware) {
            openEmailInbox(action.source)
        }
    }
}
