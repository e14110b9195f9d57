/*
 * Handles the terms action by calling the middleware's register; neither the action nor the global
 * state is read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ResetCodeEffect(val store: ReferralProgramStore) :
    ReduceHandler<ReferralAction.TermsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ReferralAction.TermsClicked, state: GlobalState) {
        store.middleware.register()
    }
}
