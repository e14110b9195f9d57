/*
 * When the consent dialog's AcceptConsentClicked arrives, calls telneToMiddleware.syncSubscription
 * with no arguments and ignores both the action's contents and the state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchAccountEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.ConsentDialogAction.AcceptConsentClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.ConsentDialogAction.AcceptConsentClicked, state: GlobalState) {
        store.telneToMiddleware.syncSubscription()
    }
}
