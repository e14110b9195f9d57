/*
 * Handles its terms-link action by passing the action's link to the middleware's trackSource as
 * the source; the global state is not read.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoadGiftInfoEffect2(val store: ReferralProgramStore) :
    ReduceHandler<ReferralAction.AmazonTermsClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReferralAction.AmazonTermsClicked, state: GlobalState) {
        store.middleware.trackSource(source = action.link)
    }
}
