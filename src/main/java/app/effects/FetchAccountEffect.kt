package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Accepting consent starts a subscription sync, and no field of the action or state is read.
 */
class FetchAccountEffect<InputState, S, A>(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.ConsentDialogAction.AcceptConsentClicked, GlobalState, S, A> {
    override suspend fun reduce(action: TelneToAction.ConsentDialogAction.AcceptConsentClicked, state: GlobalState) {
        store.telneToMiddleware.syncSubscription()
    }
}
