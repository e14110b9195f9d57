/*
 * On PolicyClicked, passes the action's source and type to the middleware's loadPolicy.
 * FastLoginReducer keeps the fast-login state unchanged for this event.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SubmitTokenHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.PolicyClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.PolicyClicked, state: GlobalState) {
        with(store.middleware) {
            with(action) {
                loadPolicy(source, type)
            }
        }
    }
}
