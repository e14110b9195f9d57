/*
 * Forwards a ProcessEmailForFastLogin action's email, agreement flag and source to the
 * middleware's sendFastLoginEmail. FastLoginStore runs it as a side effect and cancels any
 * previous run.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class AuthRequestHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.ProcessEmailForFastLogin, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.ProcessEmailForFastLogin, state: GlobalState) {
        with(store.middleware) {
            with(action) {
                sendFastLoginEmail(email, isAgreementAccepted, source)
            }
        }
    }
}
