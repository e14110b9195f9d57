/*
 * When FastLoginStore dispatches LegalCheckboxClicked, passes the checkbox's new isAccepted value
 * to the middleware's setAgreementAccepted. The state is not read.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class CancelLoginHandler(
    private val store: FastLoginStore,
) : ReduceHandler<FastLoginEvent.LegalCheckboxClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastLoginEvent.LegalCheckboxClicked, state: GlobalState) {
        with(store.middleware) {
            setAgreementAccepted(action.isAccepted)
        }
    }
}
