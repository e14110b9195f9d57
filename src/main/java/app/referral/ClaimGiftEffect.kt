/*
 * Handles the register action by asking the middleware to fetch the code state; neither the action
 * nor the state is read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ClaimGiftEffect(val store: ReferralProgramStore) :
    ReduceHandler<ReferralAction.RegisterClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReferralAction.RegisterClicked, state: GlobalState) {
        store.middleware.fetchCodeState()
    }
}
